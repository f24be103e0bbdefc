/*
 * Platform values; ANDROID is the only constant.
 */
package app1001.common.domain.model

enum class Platform {
    ANDROID,
}
