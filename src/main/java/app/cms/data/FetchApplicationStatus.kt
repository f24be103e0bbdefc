/*
 * Turns the CMS API's reported service status into an application status: ACTIVE stays active, and
 * any other status means maintenance.
 */
package app.cms.data

import app1001.common.domain.model.cms.ApplicationStatus
import network.ServiceStatus
import remote.CmsApiClient

internal class FetchApplicationStatus(
    private val repository: CmsRepository
) {
    suspend operator fun invoke(): ApplicationStatus {
        return when ((repository.api as CmsApiClient).fetchStatus().status) {
            ServiceStatus.ACTIVE -> ApplicationStatus.ACTIVE
            else -> ApplicationStatus.MAINTENANCE
        }
    }
}
