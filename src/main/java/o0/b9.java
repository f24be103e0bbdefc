// o0.b9: androidx.compose.material.TextFieldImplKt (CommonDecorationBox, widthOrZero, heightOrZero, HorizontalIconPadding) under its obfuscated name.
package o0;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material.TextFieldType;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The library's text field decoration is module-internal to Kotlin callers; its compiled entry points are
 * public, so this class hands decompiled callers on to them. The field type is held by callers as an Enum
 * (see j9_2) and is always a TextFieldType.
 */
public final class b9 {
    /** HorizontalIconPadding, the raw dp value. */
    public static final float c = TextFieldImplKt.getHorizontalIconPadding();

    private b9() {
    }

    /** CommonDecorationBox(type, value, innerTextField, visualTransformation, label, placeholder, leading, trailing, ...). */
    public static void a(Enum<?> type, String value, Function2<? super Composer, ? super Integer, Unit> innerTextField,
            VisualTransformation visualTransformation, Function2<? super Composer, ? super Integer, Unit> label,
            Function2<? super Composer, ? super Integer, Unit> placeholder,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, boolean singleLine, boolean enabled,
            boolean isError, InteractionSource interactionSource, PaddingValues contentPadding, Shape shape,
            TextFieldColors colors, Function2<? super Composer, ? super Integer, Unit> border, Composer composer,
            int changed, int changed1) {
        TextFieldImplKt.CommonDecorationBox((TextFieldType) type, value, innerTextField, visualTransformation, label,
                placeholder, leadingIcon, trailingIcon, singleLine, enabled, isError, interactionSource, contentPadding,
                shape, colors, border, composer, changed, changed1);
    }

    /** heightOrZero(placeable). */
    public static int d(Placeable placeable) {
        return TextFieldImplKt.heightOrZero(placeable);
    }

    /** widthOrZero(placeable). */
    public static int e(Placeable placeable) {
        return TextFieldImplKt.widthOrZero(placeable);
    }
}
