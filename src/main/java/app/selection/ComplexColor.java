/*
 * One class serving several unrelated roles, chosen by the kind fixed at construction; stack,
 * offsets and top are reused differently per role. Kind 1 is a parsed complex color: either a
 * gradient Shader, or a ColorStateList whose current color is kept in top and refreshed by
 * updateColorForState. Kind 4 is a path stack of entries with parallel int offsets, rendered by
 * toPathString and widened by grow. Kind 3 holds a color resource and a loader cache, kind 0 a
 * view configuration, and kind 2 only sets top to 0. toString prints the path for kind 4 and the
 * default Object form otherwise.
 */
package app.selection;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;
import app.analytics.ui.ViewHierarchyScanner;
import app.cache.CacheFactory;
import app.color.ColorStateListParser;
import app.coroutines.selects.FourSlotValue;
import app.loading.ColorLoader;
import app.platform.ViewConfiguration;
import app.res.Styleables;
import app.resource.ColorResource;
import common.base.TypeDescriptor;
import common.base.VarianceKind;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.xmlpull.v1.XmlPullParserException;
import runtime.Intrinsics;

public final class ComplexColor {
    /**
     * Role tag. Only toString reads it, and only kind 4 changes the output.
     */
    public final int kind;
    /**
     * Holds the Object[] of path entries for kind 4, the Shader for kind 1 (null for a selector),
     * the ViewConfiguration for kind 0 and the ColorResource for kind 3.
     */
    public Object stack;
    /**
     * Holds the int[] of per-entry offsets for kind 4, the ColorStateList for kind 1 (null for a
     * gradient) and the loader cache for kind 3.
     */
    public Object offsets;
    /**
     * Index of the last used path slot for kind 4 (-1 when empty), or the current color for kind
     * 1.
     */
    public int top;

    public ComplexColor(int offset) {
        this.kind = 2;
        this.top = 0;
    }

    public ComplexColor() {
        this.kind = 4;
        // Starts with room for 8 entries. Every offset begins at -1 and top at -1, so the path
        // starts empty.
        this.stack = new Object[8];
        int[] offsetArray = new int[8];
        for (int i = 0; i < 8; i++) {
            offsetArray[i] = -1;
        }
        this.offsets = offsetArray;
        this.top = -1;
    }

    public ComplexColor(Shader shader, ColorStateList colorStateList, int i) {
        this.kind = 1;
        this.stack = shader;
        this.offsets = colorStateList;
        this.top = i;
    }

    public ComplexColor(ViewConfiguration viewConfiguration) {
        this.kind = 0;
        this.stack = viewConfiguration;
    }

    public ComplexColor(ColorResource colorResource) {
        this.kind = 3;
        // Cache created with size 150 and a ColorLoader bound to this instance.
        this.offsets = CacheFactory.createCache(150, new ColorLoader(this, 2));
        this.stack = colorResource;
    }

    /**
     * Parses a color resource XML. A selector root becomes a ColorStateList holder whose top is
     * the list's default color, a gradient root becomes a Shader holder, and any other root tag
     * throws. The parser is closed on every exit, including exceptions.
     */
    public static ComplexColor inflate(Resources resources, int i, Resources.Theme theme) throws IOException, XmlPullParserException {
        int i2;
        XmlResourceParser xml = resources.getXml(i);
        try {
        AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
        // Skips events until the first start tag (event 2) or the end of the document (event 1).
        // Reaching the end first means there is no root element.
        do {
            i2 = xml.next();
            if (i2 == 2) {
                break;
            }
        } while (i2 != 1);
        if (i2 != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xml.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            ColorStateList parseSelector = ColorStateListParser.parseSelector(resources, xml, asAttributeSet, theme);
            return new ComplexColor(null, parseSelector, parseSelector.getDefaultColor());
        }
        String name2 = xml.getName();
        if (!name2.equals("gradient")) {
            throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + name2);
        }
        int[] iArr = Styleables.GRADIENT;
        // Attribute indexes below are positions in Styleables.GRADIENT. Absent float and int
        // attributes fall back to 0.
        TypedArray obtainAttributes = FourSlotValue.obtainAttributes(resources, theme, asAttributeSet, iArr);
        float floatAttribute = FourSlotValue.getFloatAttribute(obtainAttributes, xml, "startX", 8, 0.0f);
        float floatAttribute2 = FourSlotValue.getFloatAttribute(obtainAttributes, xml, "startY", 9, 0.0f);
        float floatAttribute3 = FourSlotValue.getFloatAttribute(obtainAttributes, xml, "endX", 10, 0.0f);
        float floatAttribute4 = FourSlotValue.getFloatAttribute(obtainAttributes, xml, "endY", 11, 0.0f);
        float floatAttribute5 = FourSlotValue.getFloatAttribute(obtainAttributes, xml, "centerX", 3, 0.0f);
        float floatAttribute6 = FourSlotValue.getFloatAttribute(obtainAttributes, xml, "centerY", 4, 0.0f);
        int intAttribute = FourSlotValue.getIntAttribute(obtainAttributes, xml, "type", 2, 0);
        // Colors stay 0 unless the attribute is written in the XML itself.
        int color = FourSlotValue.hasAttribute(xml, "startColor") ? obtainAttributes.getColor(0, 0) : 0;
        // Kept so that, when there are no item children, a three-color gradient is built only if
        // centerColor was given.
        boolean hasAttribute = FourSlotValue.hasAttribute(xml, "centerColor");
        int color2 = FourSlotValue.hasAttribute(xml, "centerColor") ? obtainAttributes.getColor(7, 0) : 0;
        int color3 = FourSlotValue.hasAttribute(xml, "endColor") ? obtainAttributes.getColor(1, 0) : 0;
        int intAttribute2 = FourSlotValue.getIntAttribute(obtainAttributes, xml, "tileMode", 6, 0);
        float floatAttribute7 = FourSlotValue.getFloatAttribute(obtainAttributes, xml, "gradientRadius", 5, 0.0f);
        // Recycled before the child loop, which obtains its own TypedArray for each item.
        obtainAttributes.recycle();
        // Depth of the gradient's direct children.
        int depth = xml.getDepth() + 1;
        ArrayList arrayList = new ArrayList(20);
        ArrayList arrayList2 = new ArrayList(20);
        while (true) {
            int next = xml.next();
            if (next == 1) {
                break;
            }
            int depth2 = xml.getDepth();
            // An end tag shallower than child depth is the gradient's own closing tag, which ends
            // the scan. Start tags nested deeper than child depth are ignored.
            if (depth2 < depth && next == 3) {
                break;
            }
            if (next == 2 && depth2 <= depth && xml.getName().equals("item")) {
                TypedArray obtainAttributes2 = FourSlotValue.obtainAttributes(resources, theme, asAttributeSet, Styleables.ITEM);
                boolean hasValue = obtainAttributes2.hasValue(0);
                boolean hasValue2 = obtainAttributes2.hasValue(1);
                // Each item must carry both color (index 0) and offset (index 1); missing either
                // one aborts inflation.
                if (!hasValue || !hasValue2) {
                    throw new XmlPullParserException(xml.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int color4 = obtainAttributes2.getColor(0, 0);
                float f = obtainAttributes2.getFloat(1, 0.0f);
                obtainAttributes2.recycle();
                // Colors and offsets are appended in document order, so position i in both lists
                // describes the same stop.
                arrayList2.add(Integer.valueOf(color4));
                arrayList.add(Float.valueOf(f));
            }
        }
        // Item children take precedence over startColor, centerColor and endColor. For example,
        // two items give a two-stop gradient whatever those attributes say.
        android.support.v4.media.session.GradientStops stops = arrayList2.size() > 0 ? new android.support.v4.media.session.GradientStops(arrayList2, arrayList) : null;
        if (stops == null) {
            // With no items, startColor and endColor form the stops, with centerColor placed
            // between them when present.
            stops = hasAttribute ? new android.support.v4.media.session.GradientStops(color, color2, color3) : new android.support.v4.media.session.GradientStops(color, color3);
        }
        Shader shader;
        // type 1 selects radial, 2 sweep, and any other value linear.
        if (intAttribute != 1) {
            if (intAttribute != 2) {
                // tileMode 1 maps to REPEAT, 2 to MIRROR and any other value to CLAMP. The sweep
                // branch takes no tile mode.
                shader = new LinearGradient(floatAttribute, floatAttribute2, floatAttribute3, floatAttribute4, (int[]) stops.colors, (float[]) stops.positions, intAttribute2 != 1 ? intAttribute2 != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
            } else {
                shader = new SweepGradient(floatAttribute5, floatAttribute6, (int[]) stops.colors, (float[]) stops.positions);
            }
        } else {
            // A radial gradient with a radius of 0 or less, including when the attribute is
            // absent, is rejected.
            if (floatAttribute7 <= 0.0f) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            shader = new RadialGradient(floatAttribute5, floatAttribute6, floatAttribute7, (int[]) stops.colors, (float[]) stops.positions, intAttribute2 != 1 ? intAttribute2 != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
        }
        // A gradient result has no ColorStateList, so isStateful is false for it and top stays 0.
        return new ComplexColor(shader, null, 0);
        } finally {
            xml.close();
        }
    }

    /**
     * Builds a path that starts at $ and walks slots 0 to top. An In-kind descriptor adds [offset]
     * unless its offset is -1. Any other descriptor adds .name for offsets of 0 and up. Any other
     * entry except the skip marker adds ['value']. For example, an In descriptor with offset 2
     * followed by a descriptor whose nameAt(0) is id, at offset 0, gives $[2].id.
     */
    public final String toPathString() {
        StringBuilder sb = new StringBuilder("$");
        int i = this.top + 1;
        for (int i2 = 0; i2 < i; i2++) {
            Object obj = ((Object[]) this.stack)[i2];
            if (obj instanceof TypeDescriptor) {
                TypeDescriptor descr = (TypeDescriptor) obj;
                if (Intrinsics.areEqual(descr.getKind(), VarianceKind.In)) {
                    if (((int[]) this.offsets)[i2] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.offsets)[i2]);
                        sb.append("]");
                    }
                } else {
                    int i3 = ((int[]) this.offsets)[i2];
                    if (i3 >= 0) {
                        sb.append(".");
                        sb.append(descr.nameAt(i3));
                    }
                }
            } else if (obj != ViewHierarchyScanner.skipMarker) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }

    /**
     * True only for a selector-based instance whose ColorStateList reports state-dependent colors.
     * A gradient instance always gives false.
     */
    public final boolean isStateful() {
        return ((Shader) this.stack) == null && (((ColorStateList) this.offsets) != null && ((ColorStateList) this.offsets).isStateful());
    }

    /**
     * Looks up the color for the given state set, falling back to the list's default, and stores
     * it in top. Returns true only when the stored color changed; if the looked-up color equals
     * the current one, it returns false. Non-stateful instances return false at once.
     */
    public final boolean updateColorForState(int[] iArr) {
        if (!isStateful()) {
            return false;
        }
        ColorStateList colorStateList = (ColorStateList) this.offsets;
        int colorForState = colorStateList.getColorForState(iArr, colorStateList.getDefaultColor());
        if (colorForState == this.top) {
            return false;
        }
        this.top = colorForState;
        return true;
    }

    /**
     * Resizes both parallel arrays to twice top while keeping existing entries. For example, with
     * top 8 both become length 16, new offsets are 0 and new entries are null.
     */
    public final void grow() {
        int i = this.top * 2;
        Object[] copyOf = Arrays.copyOf((Object[]) this.stack, i);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        this.stack = copyOf;
        int[] copyOf2 = Arrays.copyOf((int[]) this.offsets, i);
        Intrinsics.checkNotNullExpressionValue(copyOf2, "copyOf(this, newSize)");
        this.offsets = copyOf2;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                return toPathString();
            default:
                return super.toString();
        }
    }
}
