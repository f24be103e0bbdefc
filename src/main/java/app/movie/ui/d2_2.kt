// app.movie.ui.d2_2: androidx.compose.foundation.gestures.DraggableAnchorsConfig (anchor builder: key at position) under its obfuscated name.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.movie.ui

typealias d2_2 = androidx.compose.foundation.gestures.DraggableAnchorsConfig<Any?>
