// app.movie.ui.SliderColors: androidx.compose.material.TextFieldColors under the name a renamer gave it (the colors of a text field's decoration box and indicator line).
package app.movie.ui

typealias SliderColors = androidx.compose.material.TextFieldColors
