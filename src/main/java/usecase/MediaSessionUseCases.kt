// usecase.MediaSessionUseCase / usecase.PlaybackControlUseCase: the names app.content2.MediaSessionAdapter gives the
// session-backed use case it is (HomeViewModel takes it as its RefreshPackagesUseCase, view model index 3, argument 37).
package usecase

interface MediaSessionUseCase

interface PlaybackControlUseCase
