/*
 * Holds a subscriber account record decoded with kotlinx.serialization. @SerialName maps each
 * snake_case JSON key to a camelCase property, and every field is nullable, so a JSON null decodes
 * without error.
 */
package app1001.common.domain.model.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The registeredOn field nests a RegisteredOn object, which must itself be serializable for this
 * class to compile.
 */
@Serializable
data class IspData(
    val address: String?,
    @SerialName("auto_renew")
    val autoRenew: Int?,
    val balance: Int?,
    val company: String?,
    @SerialName("contract_id")
    val contractId: String?,
    val email: String?,
    val firstname: String?,
    val id: Int?,
    val lastname: String?,
    @SerialName("loan_balance")
    val loanBalance: Int?,
    val name: String?,
    @SerialName("parent_id")
    val parentId: Int?,
    val phone: String?,
    @SerialName("profile_id")
    val profileId: Int?,
    @SerialName("registered_on")
    val registeredOn: RegisteredOn?,
    @SerialName("static_ip")
    val staticIp: String?,
    val username: String?
)
