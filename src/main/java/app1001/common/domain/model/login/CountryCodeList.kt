/*
 * Wraps country entries under the key "list"; if that key is absent, it decodes to an empty list.
 */
package app1001.common.domain.model.login

import kotlinx.serialization.Serializable

@Serializable
data class CountryCodeList (
    val list: List<CountryCode> = emptyList(),
)
