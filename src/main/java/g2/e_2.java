// g2.e_2: androidx.compose.ui.node.ComposeUiNode.Companion (the node constructor and setters that Layout emits with) under its obfuscated name.
package g2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode is published for inlined Layout code only, so its setters are typed here with
 * the node as Object; each one is the library's own function and receives the real node.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 {
    /** ComposeUiNode.Constructor. */
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.SetModifier. */
    public static final Function2<Object, Modifier, Unit> c = (Function2) ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.SetDensity. */
    public static final Function2<Object, Density, Unit> d = (Function2) ComposeUiNode.Companion.getSetDensity();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<Object, CompositionLocalMap, Unit> e =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<Object, MeasurePolicy, Unit> f = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetLayoutDirection. */
    public static final Function2<Object, LayoutDirection, Unit> g =
            (Function2) ComposeUiNode.Companion.getSetLayoutDirection();

    /** ComposeUiNode.SetViewConfiguration. */
    public static final Function2<Object, ViewConfiguration, Unit> h =
            (Function2) ComposeUiNode.Companion.getSetViewConfiguration();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<Object, Integer, Unit> i = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    private e_2() {
    }
}
