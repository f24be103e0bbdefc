// app.graphics.drawscope.DrawScope: androidx.compose.ui.graphics.drawscope.ContentDrawScope (a draw scope that can draw its content) under an invented readable name.
package app.graphics.drawscope

typealias DrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
