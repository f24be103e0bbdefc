// app.movie.ui.v2_2: androidx.compose.material.DrawerValue (Closed, Open) under its obfuscated name.
package app.movie.ui

typealias v2_2 = androidx.compose.material.DrawerValue
