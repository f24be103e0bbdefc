// io.ktor.client.plugins.auth.g_2: io.ktor.client.plugins.auth.Auth (its providers a, its plugin b) under its
// obfuscated name.
package io.ktor.client.plugins.auth

typealias g_2 = Auth

val Auth.a: MutableList<AuthProvider>
    get() = providers

val Auth.Plugin.b: Auth.Plugin
    get() = Auth.Plugin
