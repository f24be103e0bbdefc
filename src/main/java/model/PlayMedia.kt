// model.PlayMedia: HomeViewModel's one-off event that the screen should start playing a media, under the name it
// imports: app.cms.state.OpenPlayerEffect (the effect that opens the player for a media).
package model

typealias PlayMedia = app.cms.state.OpenPlayerEffect
