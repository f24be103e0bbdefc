// An event of the profile screen, handled by app/profile/ui/ProcessEventReference.kt; missing from the first commit.
package app.network.pipeline

sealed interface ProfileEvent
