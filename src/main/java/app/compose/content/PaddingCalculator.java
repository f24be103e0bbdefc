/*
 * Declares reads for four padding edges; left and right depend on the layout direction, top and
 * bottom do not.
 */
package app.compose.content;

import androidx.compose.ui.unit.LayoutDirection;

public interface PaddingCalculator {
    float calculateBottomPadding_D9Ej5fM();
    float calculateLeftPadding_u2uoSUM(LayoutDirection direction);
    float calculateRightPadding_u2uoSUM(LayoutDirection direction);
    float calculateTopPadding_D9Ej5fM();
}
