// The profile screen's load event (app/profile/ui/ProcessEventReference.kt runs ProfileLoadCoroutine); missing from the first commit.
package app.network.pipeline

object ProfileEventSingleton : ProfileEvent
