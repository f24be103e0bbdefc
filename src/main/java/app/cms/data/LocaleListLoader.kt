/*
 * Loads the published locales and maps each one to a LocaleData holding its code and display name.
 */
package app.cms.data

import app1001.common.domain.model.cms.LocaleData

class LocaleListLoader(private val dependencies: CmsRepository) {

    suspend fun load() = runCatchingWithLog {
        dependencies.accedoOnePublishService.getLocales().map { LocaleData(it.code, it.displayName) }
    }
}
