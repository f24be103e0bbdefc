// The watch-progress use cases app.content2.WatchProgressAdapter names beside HomeViewModel's
// SaveWatchProgressUseCase. Nothing calls them through these names; each is the progress store
// under the name one of its users gave it.
package usecase

interface WatchProgressUseCase

interface ProgressUpdateUseCase

interface ProgressSaveUseCase

interface ResumeProgressUseCase

interface WatchedAssetUseCase
