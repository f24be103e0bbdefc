package network

import kotlinx.serialization.Serializable

/**
 * Status of the CMS application as the Accedo Control status call reports it ({"status": "ACTIVE"}).
 * Anything other than ACTIVE puts the app into maintenance.
 */
@Serializable
enum class ServiceStatus {
    ACTIVE,
    MAINTENANCE,
    INACTIVE,
}
