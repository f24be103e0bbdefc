// metrics.IntMath: R8-merged statics; fromContext stands for androidx.compose.ui.unit.Density(context), read here straight from
// the display metrics that Density(context) takes its density from.
package metrics;

import android.content.Context;
import android.util.DisplayMetrics;

public final class IntMath {

    private IntMath() {
    }

    /** The context's display metrics; its density field is the Density(context).density value. */
    public static DisplayMetrics fromContext(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
