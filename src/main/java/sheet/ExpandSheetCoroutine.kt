package sheet

suspend fun expandSheet(sheetState: w1_2) {
    val anchoredState = sheetState.c
    // Expands through the anchored state held in c rather than through sheetState itself.
    androidx.compose.material3.internal.a.c(anchoredState, x1_2.Expanded, anchoredState.k.j())
}
