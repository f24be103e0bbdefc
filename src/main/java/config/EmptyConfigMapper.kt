/*
 * Maps any LocalConfiguration to ApplicationConfiguration.EMPTY and ignores the input.
 */
package config

import app1001.common.domain.model.cms.ApplicationConfiguration
import local.LocalConfiguration

object EmptyConfigMapper : (LocalConfiguration) -> ApplicationConfiguration {

    override fun invoke(input: LocalConfiguration): ApplicationConfiguration {
        return ApplicationConfiguration.EMPTY
    }
}
