/*
 * Declares what a linear layout needs in order to measure: building child constraints, reading
 * each placeable's main-axis and cross-axis size, arranging child positions into an array, and
 * producing the placement result.
 */
package app.compose.content;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public interface LinearLayoutStrategy {
    void arrangeChildren(int i, int[] iArr, int[] iArr2, MeasureScope measureScope);

    long calculateConstraints(int i, int i2, int i3, boolean z);

    int getCrossAxisSize(Placeable placeable);

    int getMainAxisSize(Placeable placeable);

    MeasureResult placeChildren(Placeable[] placeableArr, MeasureScope measureScope, int i, int[] iArr, int i2, int i3);
}
