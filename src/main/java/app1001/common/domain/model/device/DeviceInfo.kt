package app1001.common.domain.model.device

import kotlinx.serialization.Serializable

/**
 * The device as it is registered with the backend and described to analytics.
 */
@Serializable
data class DeviceInfo(
    val id: String,
    val uuid: String,
    val name: String,
    val manufacturer: String,
    val model: String,
    val os: String,
    val osVersion: String,
    val osVersionNumber: String,
    val type: DeviceType,
    val resolution: String,
    val userAgent: String,
)
