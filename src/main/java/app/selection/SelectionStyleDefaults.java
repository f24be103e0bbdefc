/*
 * Builds shared default handle styling once, when the class loads: an unspecified NaN size, a
 * style from the start and end providers, and a layout placed at a small packed hit slop.
 */
package app.selection;

import app.compose.node.ComposeNodeSetter;
import app.geometry.PackedPosition;
import app.shared.HandleLayout;
import app.shared.HandleStyle;
import app.shared.HandleStyles;
import app.shared.SizeValue;
import lazy.grid.ProviderLambda;

public abstract class SelectionStyleDefaults {
    /**
     * NaN in both dimensions marks the size as unspecified.
     */
    public static final SizeValue unspecifiedSize = new SizeValue(Float.NaN, Float.NaN);
    public static final HandleStyle handleStyle;
    public static final long handleHitSlop;
    public static final HandleLayout handleLayout;

    static {
        ProviderLambda startProvider = ProviderLambda.START;
        ProviderLambda endProvider = ProviderLambda.END;
        HandleStyle defaultStyle = HandleStyles.DEFAULT;
        handleStyle = new HandleStyle(startProvider, endProvider);
        // 0.01 by 0.01 packed into one long, which also serves as the layout's position.
        handleHitSlop = ComposeNodeSetter.pack(0.01f, 0.01f);
        handleLayout = new HandleLayout(new PackedPosition(handleHitSlop), 3);
    }
}
