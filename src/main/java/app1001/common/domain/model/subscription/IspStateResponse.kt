/*
 * Serializable reply carrying an eligibility status, a redirect URL and a numeric package code.
 */
package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

@Serializable
data class IspStateResponse(
    val status: EligibilityStatus? = null,
    val redirectionUrl: String? = null,
    val packageCode : Int? = null
){
    /**
     * Computed on each access; a null packageCode is looked up as 0.
     */
    val packageType : PackageType
        get() =  PackageType.valueFor(packageCode?: 0)
}
