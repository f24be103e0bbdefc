// repository.ProfileRepository: the local asset store that app.content2.EpisodeUseCase takes (app.di builds it with
// createLocalRepository(), an app.auth.FavoriteAssetRepository); the same class under the name that file imports.
package repository

typealias ProfileRepository = app.auth.FavoriteAssetRepository
