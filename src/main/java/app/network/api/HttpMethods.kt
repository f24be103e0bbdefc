// app.network.api HttpMethods: io.ktor.http.HttpMethod.Companion constants (Put d, Delete e) under the obfuscated names UserDataApiImpl uses.
package app.network.api

import io.ktor.http.HttpMethod

/** PUT: adds a favourite. */
internal val HttpMethod.Companion.d: HttpMethod
    get() = HttpMethod.Put

/** DELETE: removes a favourite. */
internal val HttpMethod.Companion.e: HttpMethod
    get() = HttpMethod.Delete
