/*
 * Returns the same configuration instance unchanged, without doing any work.
 */
package app.prefs.store

import app1001.common.domain.model.cms.ApplicationConfiguration

suspend fun configurationPassthrough(configuration: ApplicationConfiguration): ApplicationConfiguration =
    configuration
