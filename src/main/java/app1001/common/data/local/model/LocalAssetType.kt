/*
 * Groups four string constants that name asset types.
 */
package app1001.common.data.local.model

object LocalAssetType {
    const val SHOW = "show"
    const val MOVIE = "movie"
    const val EPISODE = "episode"
    const val CHANNEL = "channel"
}
