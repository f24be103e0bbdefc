// Drops the API client's cached bearer tokens whenever the stored tokens change (set or cleared), so the next
// request loads the new ones (used by app/network/TokenStatusObserver.kt).
package collectors

import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.pluginOrNull
import kotlinx.coroutines.flow.FlowCollector

class TokenStatusCollector(private val client: HttpClient) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // A client built without the auth plugin (no token manager) has no tokens to drop.
        client.pluginOrNull(Auth)?.providers?.filterIsInstance<BearerAuthProvider>()?.forEach { it.clearToken() }
    }
}
