// The use cases HomeViewModel reads the CMS configuration and status through
// (app.content2.ConfigurationProvider implements all three over CmsRepository).
package usecase

import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.cms.ApplicationStatus

/** The application status served by the CMS (maintenance gate). */
interface GetApplicationStatusUseCase {
    suspend fun getApplicationStatus(): ApplicationStatus
}

/** A fresh configuration load from the CMS (stored for later cached reads). */
interface GetApplicationConfigurationUseCase {
    suspend fun loadApplicationConfiguration(): ApplicationConfiguration
}

/** The configuration last stored, read without a network call. */
interface GetCachedConfigurationUseCase {
    fun getApplicationConfiguration(): ApplicationConfiguration
}

// One class serves the three use cases, so each call form is an extension on its own type:
// their member `invoke()` forms would share one JVM signature.
suspend operator fun GetApplicationStatusUseCase.invoke(): ApplicationStatus = getApplicationStatus()

suspend operator fun GetApplicationConfigurationUseCase.invoke(): ApplicationConfiguration =
    loadApplicationConfiguration()

operator fun GetCachedConfigurationUseCase.invoke(): ApplicationConfiguration = getApplicationConfiguration()

// The names ConfigurationProvider implements them under.
interface AppConfigurationUseCase : GetApplicationConfigurationUseCase

interface ConfigurationLookupUseCase : GetCachedConfigurationUseCase

interface ConfigurationUseCase : GetApplicationStatusUseCase
