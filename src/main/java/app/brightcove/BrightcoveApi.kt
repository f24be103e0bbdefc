package app.brightcove

import app.brightcove.model.BCOVVideo

/**
 * The Brightcove Playback API as the catalog uses it (implemented by [BrightcoveClient]); every call is
 * relative to `<ovpEndpoint>/<brightcoveAccountId>/` and carries the policy key, all read from the
 * application configuration.
 */
interface BrightcoveApi {
    // A list of videos for [videoId] (a playlist), localised to [locale].
    suspend fun fetchVideoList(videoId: String, locale: String): List<BCOVVideo>

    // One page of a playlist: at most [limit] videos from [offset] on.
    suspend fun fetchPlaylist(id: String, offset: Int, limit: Int): List<BCOVVideo>

    // The season videos of the series [seriesId] (at most 1000).
    suspend fun fetchSeriesVideos(seriesId: String): List<BCOVVideo>

    // One video by its exact id.
    suspend fun fetchVideo(videoId: String): BCOVVideo
}
