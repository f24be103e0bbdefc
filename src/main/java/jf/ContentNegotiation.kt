// jf: io.ktor.client.plugins.contentnegotiation (ContentNegotiation f_2 and its plugin c, its Config c_2) under their
// obfuscated names. Needs io.ktor:ktor-client-content-negotiation-jvm.
package jf

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation

typealias f_2 = ContentNegotiation
typealias c_2 = ContentNegotiation.Config

val ContentNegotiation.Plugin.c: ContentNegotiation.Plugin
    get() = ContentNegotiation.Plugin
