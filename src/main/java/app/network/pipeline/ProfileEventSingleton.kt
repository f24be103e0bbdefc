// The profile screen's load event (app/profile/ui/ProcessEventReference.kt runs ProfileLoadCoroutine).
package app.network.pipeline

object ProfileEventSingleton : ProfileEvent
