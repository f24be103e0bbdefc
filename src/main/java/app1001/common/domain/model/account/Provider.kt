/*
 * Sign-in providers for an account, including CUSTOM and UNKNOWN values.
 */
package app1001.common.domain.model.account

enum class Provider {
    FACEBOOK,
    GOOGLE,
    CUSTOM,
    UNKNOWN,
}
