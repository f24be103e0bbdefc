package app.brightcove

import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments

/**
 * The request paths of [BrightcoveClient], relative to `<ovpEndpoint>/<brightcoveAccountId>/` (the client's
 * base URL): the same paths as the url kinds of [VideoRequest] (0 series search, 1 one video) and
 * [PlaylistRequest] (0 playlist page), whose other kinds are composables.
 */
internal object BrightcoveUrls {
    // videos?q=+1001assettypeinternal:season +1001seriesid:<id>&limit=1000: the seasons of a series.
    fun seriesSeasons(seriesId: String): (URLBuilder, URLBuilder) -> Unit = { url, _ ->
        url.appendPathSegments("videos")
        // The id goes straight into the search text, as in VideoRequest kind 0.
        url.parameters.append("q", "+1001assettypeinternal:season +1001seriesid:$seriesId")
        url.parameters.append("limit", "1000")
    }

    // videos/<id>: one video.
    fun video(videoId: String): (URLBuilder, URLBuilder) -> Unit = { url, _ ->
        url.appendPathSegments("videos", videoId)
    }

    // playlists/<id>?offset=&limit=: one page of a playlist.
    fun playlist(id: String, offset: Int, limit: Int): (URLBuilder, URLBuilder) -> Unit = { url, _ ->
        url.appendPathSegments("playlists", id)
        url.parameters.append("offset", offset.toString())
        url.parameters.append("limit", limit.toString())
    }

    // videos?q=<query>&limit=<limit>[&offset=<offset>]: a video search (no q: all videos).
    fun search(query: String, limit: Int, offset: Int = 0): (URLBuilder, URLBuilder) -> Unit = { url, _ ->
        url.appendPathSegments("videos")
        if (query.isNotBlank()) url.parameters.append("q", query)
        url.parameters.append("limit", limit.toString())
        if (offset > 0) url.parameters.append("offset", offset.toString())
    }
}
