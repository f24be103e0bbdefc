/*
 * Enumerates the two provider types that ContentProviderMetadata can carry.
 */
package app1001.common.domain.model.isp

enum class ContentProviderType {
    OSN,
    TOD
}
