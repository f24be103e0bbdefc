// app.cms.state.NavigateToPaywall: app.NavigateToPaywall under the name activation/MediaStateReset.kt imports.
package app.cms.state

typealias NavigateToPaywall = app.NavigateToPaywall
