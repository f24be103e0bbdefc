// app.graphics.drawscope.DrawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle under an invented readable name.
package app.graphics.drawscope

typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
