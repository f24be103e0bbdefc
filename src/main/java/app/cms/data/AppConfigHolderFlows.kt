// The stored configuration as the flow CmsRepository shares (AppConfigHolder.configurationFlow).
package app.cms.data

import app.user.AppConfigHolder
import app1001.common.domain.model.cms.ApplicationConfiguration
import kotlinx.coroutines.flow.Flow

val AppConfigHolder.applicationConfiguration: Flow<ApplicationConfiguration>
    get() = configurationFlow
