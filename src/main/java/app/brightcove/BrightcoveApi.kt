package app.brightcove

import app.brightcove.model.BCOVVideo

/**
 * The Brightcove Playback API as the catalog uses it (implemented by [BrightcoveClient]); every call is
 * relative to `<ovpEndpoint>/<brightcoveAccountId>/` and carries the policy key, all read from the
 * application configuration.
 */
interface BrightcoveApi {
    // The episode videos of the season [seasonId] of the series [seriesId] (at most 1000).
    suspend fun fetchVideoList(seriesId: String, seasonId: String): List<BCOVVideo>

    // One page of a playlist: at most [limit] videos from [offset] on.
    suspend fun fetchPlaylist(id: String, offset: Int, limit: Int): List<BCOVVideo>

    // The season videos of the series [seriesId] (at most 1000).
    suspend fun fetchSeriesVideos(seriesId: String): List<BCOVVideo>

    // One video by its exact id.
    suspend fun fetchVideo(videoId: String): BCOVVideo

    // At most [limit] videos matching the search [query] (all videos when it is blank), from the [offset]th on.
    suspend fun searchVideos(query: String, limit: Int, offset: Int = 0): List<BCOVVideo>
}
