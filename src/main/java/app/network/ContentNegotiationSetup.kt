package app.network

import vf.j_2
import qf.a

/**
 * Mode 0 configures the JSON format, using [module] when one is given. Any other mode registers
 * a JSON converter built from that format in the content negotiation config.
 */
internal class ContentNegotiationSetup(
    private val module: vl.d_2?,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?): Unit {
        when (mode) {
            0 -> {
                val g = receiver as tl.g_2
                g.encodeDefaults = true
                g.ignoreUnknownKeys = true
                g.coerceInputValues = true
                g.isLenient = true
                g.explicitNulls = false
                // Without a module the format keeps its default serializers module.
                if (module != null) {
                    g.serializersModule = module
                }
                return Unit
            }
            else -> {
                val c = receiver as jf.c_2
                // The format is built through mode 0 of this class, so both modes share one JSON
                // setup.
                val json = ud.a.i(ContentNegotiationSetup(module, 0))
                val flags = wf.c_2.a_2
                val contentType = qf.b_2.a
                val converter = j_2(json)
                // The default content type uses the shared matcher; any other type gets its own.
                c.register(contentType, converter)
                return Unit
            }
        }
    }
}
