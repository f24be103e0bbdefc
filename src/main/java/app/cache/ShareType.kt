// app.cache.ShareType: where a share starts, sent as the share event's shareLevel.
package app.cache

enum class ShareType(val level: String) {
    SERIES("series"),
    PLAYER("player"),
    EPISODE_PLAYER("episode_player"),
}
