package app.content

import app.brightcove.BrightcoveClient
import app.jump.JumpRepository
import app.prefs.store.ApplicationConfigRepository
import app.prefs.store.PreferencesRepository
import app.prefs.store.SessionPreferences
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

/**
 * Builds one of three values selected by kind: 0 a BrightcoveClient, 1 the JumpTV app key,
 * anything else a JumpRepository.
 */
internal class ConfigSupplier(private val service: ShowRepository, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> BrightcoveClient(
                (service.preferences as ApplicationConfigRepository).getConfiguration().ovpEndpoint,
                (service.preferences as ApplicationConfigRepository).getConfiguration().brightcoveAccountId,
                (service.preferences as ApplicationConfigRepository).getConfiguration().brightcovePolicyKey,
                locale = (service.remoteStore as PreferencesRepository).getLocale()
            )
            // Returned as the value read from configuration at call time, with no caching here.
            1 -> (service.preferences as ApplicationConfigRepository).getConfiguration().jumpTvAppKey
            else -> {
                val endpointUrl = (service.preferences as ApplicationConfigRepository).getConfiguration().jumpTvEndpointUrl
                // Blocks the calling thread until the session flow emits or completes; "rw" is
                // used when it completes without a value.
                val locale = runBlocking { (service.localStore.jumpTvHolder as SessionPreferences).getFlow().firstOrNull() ?: "rw" }
                // supplies the JumpTV app key lazily
                val appKeySupplier = ConfigSupplier(service, 1)
                val userAuthDataSource = service.localUserAuthDataSource
                JumpRepository(endpointUrl, appKeySupplier, userAuthDataSource, locale)
            }
        }
    }
}
