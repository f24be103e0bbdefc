// app.cms.state.NavigateToPaywall: the home screen's play event (model.PlayMedia) under the name activation/MediaStateReset.kt
// sends it by (it plays the consented media, as HomeViewModel's HandleConsentAccept does).
package app.cms.state

typealias NavigateToPaywall = model.PlayMedia
