// app.logout.LogoutRequested: the event app.feed.ActionDispatcher sends before it shows its dialog (any other context).
package app.logout

object LogoutRequested
