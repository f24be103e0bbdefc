/*
 * Lists four user kinds: guest, logged in, and two subscribed variants.
 */
package app1001.common.domain.model.account

enum class UserType {
    Guest, LoggedIn, SubscribedDirectConsumer, SubscribedISP
}
