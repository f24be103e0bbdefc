/*
 * Calls d on the given sheet state from a coroutine, under the experimental Material 3 opt-in.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sheet

suspend fun hideSheet(sheetState: w1_2) {
    sheetState.d()
}
