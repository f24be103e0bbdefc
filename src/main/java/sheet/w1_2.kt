// sheet.w1_2: androidx.compose.material3.SheetState (the modal bottom sheet's state) under its obfuscated name.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sheet

typealias w1_2 = androidx.compose.material3.SheetState

/** SheetState.hide(): the sheet's dismiss animation; returns when the sheet is hidden. */
suspend fun androidx.compose.material3.SheetState.d() = hide()
