/*
 * An immutable holder for the locale code and the download and cast-dialog preference flags.
 */
package app1001.common.domain.model

data class ApplicationPreferences(
    val localeCode: String,
    val downloadOnlyOnWifi: Boolean,
    val isCastDialogDisabled: Boolean
)
