/*
 * Talks to a video API over HTTP. initHttpClient builds one shared client whose root is the base
 * URL extended by the account id, with a policy-key Authorization header and a serializer module
 * for errors, single videos and video lists. Each fetch method builds a request with its own URL
 * and sends it through that client with l_2. It then decodes the body by the reflected type of the
 * expected model and casts the result. The init block must run before any fetch, because every
 * fetch reads httpClient.
 */
package app.brightcove

import app.brightcove.model.BCOVError
import app.brightcove.model.BCOVVideo
import app.brightcove.model.BCOVVideoList
import app.serializers.brightcove.BCOVErrorSerializer
import app.serializers.brightcove.BCOVVideoListSerializer
import app.serializers.brightcove.BCOVVideoSerializer

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import of.l_2

import qf.a0_2
import qf.b0_2
import qf.c
import nf.d
import nf.b
import qf.b
import of.b
import of.a
import bf.a

@OptIn(ExperimentalStdlibApi::class)
class BrightcoveClient(
    val baseUrl: String,
    val accountId: String,
    val policyKey: String,
    localeCode: String,
) : BrightcoveApi {
    /**
     * Set only by initHttpClient. Reading it before that throws
     * UninitializedPropertyAccessException, and calling initHttpClient again replaces the client
     * for all later requests.
     */
    lateinit var httpClient: af.d_2



    init {
        initHttpClient(localeCode)
    }

    fun initHttpClient(locale: String) {
        val url = a0_2()
        b0_2.b(url, baseUrl)
        of.f_2.g(url, accountId)
        // The trailing slash makes the client root end in "/" after the account id segment.
        val rootUrl = url.c() + "/"
        val requestHeaders = mapOf(
            "Authorization" to "BCOV-Policy $policyKey"
        )
        // No session: these requests are not signed, the policy key header is their only credential.
        val clientConfig: () -> String = { "" }
        val module = vl.e_2()
        // One video serializer, built with the given locale, is shared by single-video decoding
        // and the list serializer, so videos decode the same way in both.
        val videoSerializer = BCOVVideoSerializer(locale)
        val errorSerializer = BCOVErrorSerializer()
        module.b(BCOVError::class, errorSerializer)
        module.b(BCOVVideo::class, videoSerializer)
        module.b(BCOVVideoList::class, BCOVVideoListSerializer(videoSerializer, errorSerializer))
        httpClient = network.createClient(rootUrl, requestHeaders, null, clientConfig, module.a())
    }

    /**
     * Unlike the other fetches, this URL comes from EpisodeQueryLambda with kind 1. It is given
     * the locale argument, not the locale the serializers were built with.
     */
    override suspend fun fetchVideoList(
        videoId: String,
        locale: String,
    ): List<BCOVVideo> {
        val request = nf.c_2()
        // The episodes of the season (second value) of the series videoId.
        request.d { url, other -> app.fragment.EpisodeQueryLambda(videoId, locale, 1).invoke(url, other) }
        request.b(qf.r_2.b)
        val response = l_2(request, httpClient).b()
        val type = typeOf<BCOVVideoList>()
        // typeOf keeps the full Kotlin type and javaType gives its JVM form; both go to xc.l_2.M
        // with the class. If the decoded body is not a BCOVVideoList, the cast below throws
        // ClassCastException.
        val body = response.a().a(xc.l_2.M(type.javaType, BCOVVideoList::class, type))
        return (body as BCOVVideoList).videos
    }


    override suspend fun fetchPlaylist(id: String, offset: Int, limit: Int): List<BCOVVideo> {
        val request = nf.c_2()
        request.d(BrightcoveUrls.playlist(id, offset, limit))
        request.b(qf.r_2.b)
        val response = l_2(request, httpClient).b()
        val type = typeOf<BCOVVideoList>()
        val body = response.a().a(xc.l_2.M(type.javaType, BCOVVideoList::class, type))
        return (body as BCOVVideoList).videos
    }

    override suspend fun fetchSeriesVideos(seriesId: String): List<BCOVVideo> {
        val request = nf.c_2()
        request.d(BrightcoveUrls.seriesSeasons(seriesId))
        request.b(qf.r_2.b)
        val response = l_2(request, httpClient).b()
        val type = typeOf<BCOVVideoList>()
        val body = response.a().a(xc.l_2.M(type.javaType, BCOVVideoList::class, type))
        return (body as BCOVVideoList).videos
    }

    // Get detailed video info by exact ID
    override suspend fun fetchVideo(videoId: String): BCOVVideo {
        val request = nf.c_2()
        request.d(BrightcoveUrls.video(videoId))
        request.b(qf.r_2.b)
        val response = l_2(request, httpClient).b()
        val type = typeOf<BCOVVideo>()
        val body = response.a().a(xc.l_2.M(type.javaType, BCOVVideo::class, type))
        return body as BCOVVideo
    }

    /**
     * Argument order differs here: search takes limit before offset, while fetchPlaylist and
     * BrightcoveUrls.playlist take offset before limit.
     */
    override suspend fun searchVideos(query: String, limit: Int, offset: Int): List<BCOVVideo> {
        val request = nf.c_2()
        request.d(BrightcoveUrls.search(query, limit, offset))
        request.b(qf.r_2.b)
        val response = l_2(request, httpClient).b()
        val type = typeOf<BCOVVideoList>()
        val body = response.a().a(xc.l_2.M(type.javaType, BCOVVideoList::class, type))
        return (body as BCOVVideoList).videos
    }
}
