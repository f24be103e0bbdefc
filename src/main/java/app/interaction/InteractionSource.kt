// app.interaction.InteractionSource: androidx.compose.foundation.interaction.MutableInteractionSource (the source a clickable remembers) under an invented readable name.
package app.interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
