@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sheet

suspend fun expandSheet(sheetState: w1_2) {
    // Expands through the anchored state that sheetState holds, at its last drag velocity.
    sheetState.expand()
}
