// app.graphics.Brush: androidx.compose.ui.graphics.Brush under an invented readable name.
package app.graphics

typealias Brush = androidx.compose.ui.graphics.Brush
