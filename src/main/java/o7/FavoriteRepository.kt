// o7.FavoriteRepository: repository.FavoriteRepository under another name (Kotlin callers).
package o7

typealias FavoriteRepository = repository.FavoriteRepository
