// An event of the profile screen, handled by app/profile/ui/ProcessEventReference.kt.
package app.network.pipeline

sealed interface ProfileEvent
