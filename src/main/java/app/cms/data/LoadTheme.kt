/*
 * Loads the "theme" section of a page as Elevate JSON, decodes it into an Elevate page and maps it
 * to a domain Page, with mapCatching catching exceptions from the mapping step.
 */
package app.cms.data

import app1001.common.domain.model.cms.Page
import app.elevate.ElevatePageSerializer
import network.FetchPolicy
import pages.ElevatePageLoader
import pages.loadPageAsElevatePage
import serialization.elevateJson

internal class LoadTheme(
    private val repository: CmsRepository,
    private val pagePath: String,
    private val fetchPolicy: FetchPolicy
) {
    suspend operator fun invoke(): Result<Page> = runCatchingWithLog {
        val theme = (repository.pageLoader as ElevatePageLoader)
            .loadPageAsElevatePage(pagePath, arrayOf("theme"), fetchPolicy)
        elevateJson.decodeFromJsonElement(ElevatePageSerializer, theme)
    }
        .mapCatching { page ->
            repository.mapper.map(page)
        }
}
