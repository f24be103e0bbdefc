// The CMS side of the app configuration (app.cms.data.CmsRepository).
package app.cms.domain

import app1001.common.domain.model.cms.ApplicationConfiguration
import kotlinx.coroutines.flow.StateFlow

interface CmsDataSource {
    val uiState: StateFlow<ApplicationConfiguration>
}
