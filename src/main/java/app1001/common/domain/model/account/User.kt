/*
 * Holds a user's identifier, email and phone number, all defaulting to empty.
 */
package app1001.common.domain.model.account

data class User(
    val userId: String = "",
    val email: String = "",
    val phoneNumber: String = ""
)
