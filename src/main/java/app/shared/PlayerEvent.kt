// app.shared.PlayerEvent: the connection events of the player screen (ShowTitleCollector), handed to
// PlayerViewModel.handleEvent like the other PlayerState events and sent on its events flow.
package app.shared

sealed interface PlayerEvent : PlayerState {
    /** The device went online ([connected]) or offline. */
    data class ConnectionChanged(val connected: Boolean) : PlayerEvent

    /** The connection came back while the player is open. */
    data object CastOpened : PlayerEvent
}
