// The profile screen's download-only-on-Wi-Fi switch event (app.actions.EventForwarder kind 18, handled by
// app/profile/ui/ProcessEventReference.kt through ProfileEventCoroutine).
package app.network.pipeline

data class ProfileEventWithArg(val value: Boolean) : ProfileEvent
