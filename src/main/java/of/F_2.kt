// of.f_2: R8-merged statics of Ktor (URLBuilderKt, HttpMessagePropertiesKt, ParametersKt, ByteWriteChannel helpers)
// and kotlin's stackTraceToString, under their obfuscated names.
package of

import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMessage
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import io.ktor.http.contentLength
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.writeFully

object f_2 {
    /** URLBuilder.appendPathSegments(vararg). */
    @JvmStatic
    fun g(url: URLBuilder, vararg segments: String): URLBuilder = url.appendPathSegments(*segments)

    /** URLBuilder.encodedPath getter. */
    @JvmStatic
    fun x(url: URLBuilder): String = url.encodedPath

    /** URLBuilder.encodedPath setter. */
    @JvmStatic
    fun C(url: URLBuilder, encodedPath: String) {
        // The string is treated as an already-encoded path. It replaces the whole path, unlike g,
        // which appends segments.
        url.encodedPath = encodedPath
    }

    /** ParametersBuilder(). */
    @JvmStatic
    fun c(): ParametersBuilder = ParametersBuilder()

    /**
     * The result is null when the message has no Content-Type header.
     */
    @JvmStatic
    fun n(message: HttpMessage): ContentType? = message.contentType()

    /**
     * This reads the headers being built, so it is null until a Content-Type is set.
     */
    @JvmStatic
    fun o(builder: HttpMessageBuilder): ContentType? = builder.contentType()

    /**
     * The value comes from the Content-Length header, so it is null when that header is absent.
     */
    @JvmStatic
    fun m(response: HttpResponse): Long? = response.contentLength()

    /**
     * The call suspends until every byte is written. Java callers pass a Continuation as an extra
     * last argument.
     */
    @JvmStatic
    suspend fun F(channel: ByteWriteChannel, bytes: ByteArray) = channel.writeFully(bytes)

    /**
     * The result is true when this call closed the channel and false when it was already closed.
     */
    @JvmStatic
    fun j(channel: ByteWriteChannel): Boolean = channel.close()

    /** kotlin.stackTraceToString. */
    @JvmStatic
    fun E(throwable: Throwable): String = throwable.stackTraceToString()
}
