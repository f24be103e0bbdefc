// app.movie.ui.u3_2: o0.u3_2 (androidx.compose.material IconButton, compiled calling convention) under the name it has lost its package prefix in.
package app.movie.ui

typealias u3_2 = o0.u3_2
