// gf: io.ktor.client.plugins (DefaultRequest f_2 and its builder e_2, ResponseException d_2) and the members the
// callers use, under their obfuscated names.
package gf

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HeadersBuilder
import io.ktor.http.URLBuilder
import io.ktor.util.Attributes

typealias f_2 = DefaultRequest
typealias e_2 = DefaultRequest.DefaultRequestBuilder
typealias d_2 = ResponseException

val DefaultRequest.Plugin.b: DefaultRequest.Plugin
    get() = DefaultRequest.Plugin

val DefaultRequest.DefaultRequestBuilder.a: HeadersBuilder
    get() = headers
val DefaultRequest.DefaultRequestBuilder.b: URLBuilder
    get() = url
val DefaultRequest.DefaultRequestBuilder.c: Attributes
    get() = attributes

val ResponseException.a: HttpResponse
    get() = response
