// nf: io.ktor.client.request.HttpRequestBuilder (c_2) and HttpRequestData (d_2), with the builder members the
// callers use, under their obfuscated names.
package nf

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.util.Attributes
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.Job

/**
 * Short aliases for Ktor's mutable request builder and the request data it produces.
 */
typealias c_2 = HttpRequestBuilder
typealias d_2 = HttpRequestData

val HttpRequestBuilder.a_2: URLBuilder
    get() = url
val HttpRequestBuilder.b: HttpMethod
    get() = method
val HttpRequestBuilder.c: HeadersBuilder
    get() = headers
/**
 * Assigning body this way does not set bodyType; a sets that separately.
 */
var HttpRequestBuilder.d: Any
    get() = body
    @OptIn(InternalAPI::class)
    set(value) { body = value }
/**
 * The job that runs for the life of the request.
 */
val HttpRequestBuilder.e: Job
    get() = executionContext
val HttpRequestBuilder.f: Attributes
    get() = attributes

/** bodyType setter. */
@OptIn(InternalAPI::class)
fun HttpRequestBuilder.a(type: TypeInfo?) {
    bodyType = type
}

/** method setter. */
fun HttpRequestBuilder.b(method: HttpMethod) {
    // Writes the method that the property b reads.
    this.method = method
}

/** url(block). */
fun HttpRequestBuilder.d(block: (URLBuilder, URLBuilder) -> Unit) = url(block)
