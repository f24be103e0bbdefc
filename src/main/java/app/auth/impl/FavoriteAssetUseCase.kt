// app.auth.impl.FavoriteAssetUseCase: app.content2.WatchProgressAdapter (the use case over the favourites repository)
// under the name the my-content coroutines give it.
package app.auth.impl

typealias FavoriteAssetUseCase = app.content2.WatchProgressAdapter
