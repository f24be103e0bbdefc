// bf: io.ktor.client.call.HttpClientCall (c_2) and the members the callers use, under their obfuscated names.
package bf

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo

typealias c_2 = HttpClientCall

val HttpClientCall.a_2: HttpClient
    get() = client

fun HttpClientCall.c(): HttpRequest = request

fun HttpClientCall.d(): HttpResponse = response

/** body(typeInfo). */
suspend fun HttpClientCall.a(type: TypeInfo): Any = body(type)
