// app.NavigateToPaywall: the home view model's one-shot effect that sends the user to the paywall (the subscription
// route) for [media] (activation.MediaPlayAccessCheck, PremiumAccessCheck, MediaStateReset; MainEventCollector.java as u6.NavigateToPaywall).
// It is not the play effect (app.cms.state.OpenPlayerEffect).
package app

import app1001.common.domain.model.Media

data class NavigateToPaywall(val media: Media) : app.cms.state.BackEvent
