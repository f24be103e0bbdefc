// m8.PlayerEvent: app.shared.PlayerState (what the player screen hands to PlayerViewModel.handleEvent) under the
// name app/player/PlayerEventHandler.kt uses.
package m8

typealias PlayerEvent = app.shared.PlayerState
