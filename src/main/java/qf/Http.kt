// qf: io.ktor.http classes (URLBuilder, Url, HttpMethod, HttpStatusCode, ContentType, headers) and the members
// the callers use, under their obfuscated names.
package qf

import io.ktor.http.ContentType
import io.ktor.http.HeaderValue
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.takeFrom
import io.ktor.util.StringValues
import io.ktor.util.StringValuesBuilder

/**
 * b_2 and c_2 alias ContentType's Application and Text groups, whose extension a below reads Json
 * and Plain.
 */
typealias a0_2 = URLBuilder
typealias e0_2 = Url
typealias t_2 = HttpStatusCode
typealias r_2 = HttpMethod
typealias c0_2 = URLProtocol
typealias h_2 = HeaderValue
typealias q_2 = io.ktor.http.HttpMessageBuilder
typealias n_2 = io.ktor.http.HeadersImpl
typealias b_2 = ContentType.Application
typealias c_2 = ContentType.Text

/** URLBuilder.takeFrom(String). */
object b0_2 {
    /**
     * JvmStatic lets Java call b0_2.b without INSTANCE. takeFrom parses urlString into the
     * builder's parts and returns the same builder.
     */
    @JvmStatic
    fun b(url: URLBuilder, urlString: String): URLBuilder = url.takeFrom(urlString)
}

// URLBuilder fields and methods.
var URLBuilder.a_2: URLProtocol
    get() = protocol
    set(value) { protocol = value }
var URLBuilder.b: String
    get() = host
    set(value) { host = value }
var URLBuilder.c: Int
    get() = port
    set(value) { port = value }
/**
 * When true, a "?" is kept in the built URL even with no query parameters.
 */
var URLBuilder.d: Boolean
    get() = trailingQuery
    set(value) { trailingQuery = value }
var URLBuilder.e: String?
    get() = encodedUser
    set(value) { encodedUser = value }
var URLBuilder.f: String?
    get() = encodedPassword
    set(value) { encodedPassword = value }
var URLBuilder.g: String
    get() = encodedFragment
    set(value) { encodedFragment = value }
var URLBuilder.h: List<String>
    get() = encodedPathSegments
    set(value) { encodedPathSegments = value }
/**
 * i holds the parameters already encoded, while j below is the view that encodes names and values
 * as they are added.
 */
var URLBuilder.i: ParametersBuilder
    get() = encodedParameters
    set(value) { encodedParameters = value }
val URLBuilder.j: ParametersBuilder
    get() = parameters
/**
 * build gives an immutable Url, and c gives the same URL as text.
 */
fun URLBuilder.b(): Url = build()
fun URLBuilder.c(): String = buildString()

// Url fields (its lazily encoded parts as Lazy values).
val Url.a_2: URLProtocol
    get() = protocol
val Url.b: String
    get() = host
val Url.g: Boolean
    get() = trailingQuery
/**
 * lazyOf wraps a value read at once, so each of these properties computes its encoded part on the
 * read and returns an already initialized Lazy.
 */
val Url.i: Lazy<String>
    get() = lazyOf(encodedPath)
val Url.j: Lazy<String>
    get() = lazyOf(encodedQuery)
val Url.k: Lazy<String?>
    get() = lazyOf(encodedUser)
val Url.l: Lazy<String?>
    get() = lazyOf(encodedPassword)
val Url.m: Lazy<String>
    get() = lazyOf(encodedFragment)
/**
 * Unlike port, specifiedPort does not fall back to the protocol's default port.
 */
fun Url.a(): Int = specifiedPort

// HttpMethod
val HttpMethod.a_2: String
    get() = value
val HttpMethod.Companion.b: HttpMethod
    get() = HttpMethod.Get

// HttpStatusCode constants
val HttpStatusCode.Companion.i: HttpStatusCode
    get() = HttpStatusCode.BadRequest
/**
 * Together with i (400), these are 401, 404, 423 and 500.
 */
val HttpStatusCode.Companion.j: HttpStatusCode
    get() = HttpStatusCode.Unauthorized
val HttpStatusCode.Companion.o: HttpStatusCode
    get() = HttpStatusCode.NotFound
val HttpStatusCode.Companion.p: HttpStatusCode
    get() = HttpStatusCode.Locked
val HttpStatusCode.Companion.x: HttpStatusCode
    get() = HttpStatusCode.InternalServerError

/**
 * HTTP's default port is 80.
 */
val URLProtocol.Companion.c: URLProtocol
    get() = URLProtocol.HTTP
val ContentType.Application.a: ContentType
    get() = ContentType.Application.Json
val ContentType.Text.a: ContentType
    get() = ContentType.Text.Plain
val HeaderValue.a: String
    get() = value

// Headers and parameters builders
/** A read-only copy of the builder's values. */
val HeadersBuilder.b: Map<String, List<String>>
    get() = entries().associate { it.key to it.value }
/**
 * appendAll adds to any values already under name instead of replacing them; e does the same for
 * every name in values.
 */
fun StringValuesBuilder.c(name: String, values: Iterable<String>) = appendAll(name, values)
fun StringValuesBuilder.d(name: String, value: String) = append(name, value)
fun StringValuesBuilder.e(values: StringValues) = appendAll(values)
/**
 * This returns the first value stored under name, or null when there is none.
 */
fun StringValuesBuilder.g(name: String): String? = get(name)
