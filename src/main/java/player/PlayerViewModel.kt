// player.PlayerViewModel: the player screen's view model under the name PlayerActivity imports; it is
// app.player.PlayerViewModel (built by the view model component under that key).
package player

typealias PlayerViewModel = app.player.PlayerViewModel
