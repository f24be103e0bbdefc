// ep.ThemeReads: MaterialTheme's composable getters (androidx.compose.material.MaterialTheme) called with a given composer.
package ep;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;

/**
 * Static getters that read MaterialTheme's current colors, typography and shapes through a
 * composer the caller passes in, so Java code holding a composer can read the theme without being
 * a composable itself.
 */
public final class ThemeReads {
    private ThemeReads() {
    }

    /**
     * Must run during composition with the composer that is composing; the values come from the
     * nearest MaterialTheme above that point. g_2.m wraps the result in ThemeColors.
     */
    public static Colors colors(Composer composer) {
        return MaterialTheme.INSTANCE.getColors(composer, 6);
    }

    public static Typography typography(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }

    public static Shapes shapes(Composer composer) {
        return MaterialTheme.INSTANCE.getShapes(composer, 6);
    }
}
