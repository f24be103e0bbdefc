/*
 * Immutable holder of four required user values, none with a default or nullable.
 */
package app1001.common.service.login.model

data class FirebaseUserInfo(
    val userId: String,
    val email: String,
    val phone: String,
    val creationTimestamp: Long,
)
