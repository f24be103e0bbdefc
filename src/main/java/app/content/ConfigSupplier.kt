package app.content

import app.brightcove.BrightcoveClient
import app.jump.JumpRepository
import app.prefs.store.ApplicationConfigRepository
import app.prefs.store.PreferencesRepository

/**
 * Builds one of three values selected by kind: 0 a BrightcoveClient, 1 the JumpTV app key,
 * anything else a JumpRepository.
 */
class ConfigSupplier(private val service: ShowRepository, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> BrightcoveClient(
                (service.preferences as ApplicationConfigRepository).getConfiguration().ovpEndpoint,
                (service.preferences as ApplicationConfigRepository).getConfiguration().brightcoveAccountId,
                (service.preferences as ApplicationConfigRepository).getConfiguration().brightcovePolicyKey,
                localeCode = service.remoteStore.locale
            )
            // Returned as the value read from configuration at call time, with no caching here.
            1 -> (service.preferences as ApplicationConfigRepository).getConfiguration().jumpTvAppKey
            else -> {
                val endpointUrl = (service.preferences as ApplicationConfigRepository).getConfiguration().jumpTvEndpointUrl
                // The version JumpRepository puts in its User-Agent.
                val locale = JUMP_CLIENT_VERSION
                // supplies the JumpTV app key lazily
                val appKeySupplier = ConfigSupplier(service, 1)
                val userAuthDataSource = service.localUserAuthDataSource
                JumpRepository(endpointUrl, appKeySupplier, userAuthDataSource, locale)
            }
        }
    }
}

/**
 * The app version that JumpRepository sends in its User-Agent ("1001/<version>"), the same version the
 * middleware clients (AccountApiClient, RatingRepositoryImpl) send.
 */
private const val JUMP_CLIENT_VERSION = "2.24.0"
