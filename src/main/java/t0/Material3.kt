// t0: androidx.compose.material3 types (Typography) under obfuscated names.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package t0

typealias c3_2 = androidx.compose.material3.Typography

// t0.w1_2: androidx.compose.material3.SheetState (the modal bottom sheets' state).
typealias w1_2 = androidx.compose.material3.SheetState

// w1_2.b(): SheetState.hide(), the sheet's dismiss animation (callers drop the sheet after it returns).
suspend fun androidx.compose.material3.SheetState.b() = hide()

// w1_2.e(): SheetState.show(), the sheet's open animation.
suspend fun androidx.compose.material3.SheetState.e() = show()

// t0.w2_2: androidx.compose.material3.SwitchColors.
typealias w2_2 = androidx.compose.material3.SwitchColors
