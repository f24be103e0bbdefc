package app1001.common.domain.model.device

import kotlinx.serialization.Serializable

/**
 * Form factor the app runs on.
 */
@Serializable
enum class DeviceType { Mobile, Tablet, Tv }
