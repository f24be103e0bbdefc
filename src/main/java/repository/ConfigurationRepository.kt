// The configuration operations of app.cms.data.CmsRepository that app.content2.ConfigurationProvider hands on.
package repository

import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.cms.ApplicationStatus

interface ConfigurationRepository {
    // GET application/status: ACTIVE, or MAINTENANCE for any other served status; ERROR when unreachable.
    suspend fun getApplicationStatus(): ApplicationStatus

    // GET metadata, decoded as the ApplicationConfiguration and stored; the stored one when the load fails.
    suspend fun loadApplicationConfiguration(): ApplicationConfiguration
}
