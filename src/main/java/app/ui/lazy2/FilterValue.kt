// app.ui.lazy2.FilterValue: androidx.compose.animation.core.Animatable (stop, snapTo) under the name resetSuspend and setState use.
package app.ui.lazy2

typealias FilterValue = androidx.compose.animation.core.Animatable<Any?, *>
