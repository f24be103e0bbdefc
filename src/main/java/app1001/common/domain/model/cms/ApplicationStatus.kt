/*
 * Lists eight application states, from NO_OP and ACTIVE through OFFLINE and VPN_CONNECTED.
 */
package app1001.common.domain.model.cms

enum class ApplicationStatus {
    NO_OP, ACTIVE, MAINTENANCE, GEOBLOCKED, ERROR, SIDELOADED, OFFLINE, VPN_CONNECTED
}
