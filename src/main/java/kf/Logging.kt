// kf: io.ktor.client.plugins.logging (Logging n_2 and its plugin e, Logging.Config as InstallConfig, Logger g_2 with
// log renamed f) under their obfuscated names. Needs io.ktor:ktor-client-logging-jvm.
package kf

import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging

typealias n_2 = Logging
typealias InstallConfig = Logging.Config

val Logging.Companion.e: Logging.Companion
    get() = Logging.Companion

/** A Ktor Logger whose log(message) is the project's f(message). */
interface g_2 : Logger {
    fun f(message: String)

    override fun log(message: String) = f(message)
}
