/*
 * Configuration block with a receiver that appends the Options and WithOptions types to the
 * config's allowed types.
 */
package options

import names.OptionTypes

internal object WithOptionsInitializer : WithOptionsConfig.() -> Unit {
    override fun invoke(withOptions: WithOptionsConfig) {
        withOptions.allowedTypes += listOf(OptionTypes.Options, OptionTypes.WithOptions)
    }
}
