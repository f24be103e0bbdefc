/*
 * Serializable locale record; EMPTY is one shared instance built from the defaults.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class LocaleData(
    val code: String = "",
    val displayName: String = "",
) {
    companion object {
        val EMPTY = LocaleData()
    }
}
