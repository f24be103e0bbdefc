// gf.g_2, gf.n_2: the KtorSimpleLogger of DefaultRequest and of the default transformers (b = trace) under their
// obfuscated names.
package gf

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

class TraceLogger(name: String) {
    private val logger: Logger = KtorSimpleLogger(name)

    fun b(message: String) = logger.trace(message)
}

object g_2 {
    @JvmField
    val a = TraceLogger("io.ktor.client.plugins.DefaultRequest")
}

object n_2 {
    @JvmField
    val a = TraceLogger("io.ktor.client.plugins.defaultTransformers")
}
