// of: io.ktor.client.statement (HttpStatement l_2, HttpResponse c_2, HttpResponseContainer d_2) and the members
// the callers use, under their obfuscated names; g is URLBuilder.appendPathSegments as an extension.
package of

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel

typealias l_2 = HttpStatement
typealias c_2 = HttpResponse
typealias d_2 = HttpResponseContainer

fun URLBuilder.g(vararg segments: String): URLBuilder = appendPathSegments(*segments)

suspend fun HttpStatement.b(): HttpResponse = execute()

fun HttpResponse.a(): HttpClientCall = call
@OptIn(io.ktor.util.InternalAPI::class)
fun HttpResponse.b(): ByteReadChannel = content
fun HttpResponse.e(): HttpStatusCode = status

val HttpResponseContainer.a: TypeInfo
    get() = expectedType
val HttpResponseContainer.b: Any
    get() = response
