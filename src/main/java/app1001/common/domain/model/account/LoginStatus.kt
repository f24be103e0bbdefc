/*
 * Three states a login can be in: guest, active or replaced.
 */
package app1001.common.domain.model.account

enum class LoginStatus {
    GUEST,
    ACTIVE,
    REPLACED,
}
