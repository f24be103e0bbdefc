// app.movie.ui.q9_2: o0.q9_2 (androidx.compose.material Text, compiled calling convention) under the name it has lost its package prefix in.
package app.movie.ui

typealias q9_2 = o0.q9_2
