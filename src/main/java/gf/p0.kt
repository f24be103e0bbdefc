// gf.p0: io.ktor.client.plugins.HttpTimeoutKt.SocketTimeoutException(request, cause) under its obfuscated name.
package gf

import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData

/**
 * Builds Ktor's SocketTimeoutException for the request that timed out.
 */
object p0 {
    /**
     * The cause is nullable and is handed on as given.
     */
    @JvmStatic
    fun a(request: HttpRequestData, cause: Throwable?): SocketTimeoutException = SocketTimeoutException(request, cause)
}
