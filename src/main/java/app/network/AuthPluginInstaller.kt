package app.network

import app1001.common.domain.model.account.AuthTokenManager
import if_.j_2
import if_.f_2
import io.ktor.client.plugins.auth.a

/**
 * Mode 0 fills a bearer config with the token reader and the [SignRequestCoroutine] callback.
 * Any other mode builds a bearer provider from such a config and adds it to the auth plugin
 * config, but only when a token manager is present.
 */
internal class AuthPluginInstaller(
    private val tokenManager: AuthTokenManager?,
    private val realm: String,
    private val tokenSupplier: () -> String,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?): Unit {
        when (mode) {
            0 -> {
                val f = receiver as f_2
                // Mode 0 requires a token manager; a null one throws here.
                f.b = AuthTokenReader(tokenManager!!)
                f.a_2 = SignRequestCoroutine(realm, tokenSupplier, tokenManager)
            }
            else -> {
                val g = receiver as io.ktor.client.plugins.auth.g_2
                // With no token manager the plugin config gets no provider, so requests go out
                // without bearer auth.
                if (tokenManager != null) {
                    // Reuses mode 0 on a fresh config so both modes fill it the same way.
                    val plugin = AuthPluginInstaller(tokenManager, realm, tokenSupplier, 0)
                    val builder = f_2()
                    plugin(builder)
                    val j = j_2(builder.a_2, builder.b, builder.c)
                    g.a.add(j)
                }
            }
        }
        return Unit
    }
}
