// player.PlayerUiState: the player screen's state under the name PlayerActivity imports; it is
// app.player.PlayerUiState (the state of app.player.PlayerViewModel).
package player

typealias PlayerUiState = app.player.PlayerUiState
