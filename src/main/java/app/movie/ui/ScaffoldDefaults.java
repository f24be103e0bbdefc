// app.movie.ui.ScaffoldDefaults: androidx.compose.material.TextFieldDefaults (the decoration boxes of TextField and OutlinedTextField) under the name a renamer gave it, in the compiled calling convention.
package app.movie.ui;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

/**
 * Lets a caller pass all of a decoration box's arguments by position, including the composer, the
 * two changed-flag words and the defaults mask. The slots are passed as raw Function2 values, and
 * the suppressed warnings are the raw and unchecked uses of those values.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ScaffoldDefaults {
    // The constructor is private because the class only groups static methods and is never meant
    // to be created.
    private ScaffoldDefaults() {
    }

    /** TextFieldDefaults.OutlinedTextFieldDecorationBox(..., border): the outlined box with its container (border) slot. */
    public static void containerDecorationBox(String value, Function2 innerTextField,
            boolean enabled, boolean singleLine, VisualTransformation visualTransformation, InteractionSource interactionSource,
            boolean isError, Function2 label,
            Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Shape shape, TextFieldColors colors,
            PaddingValues contentPadding, Function2 border,
            Composer composer, int changed, int changed1, int defaults) {
        // Forwards to the outlined box on TextFieldDefaults' singleton. changed, changed1 and
        // defaults are passed on unchanged, so a caller must set their bits for exactly this
        // parameter order, with border as the last value parameter.
        TextFieldDefaults.INSTANCE.OutlinedTextFieldDecorationBox(value, innerTextField, enabled, singleLine, visualTransformation,
                interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, shape, colors, contentPadding, border,
                composer, changed, changed1, defaults);
    }

    /** TextFieldDefaults.TextFieldDecorationBox(..., shape, colors, contentPadding). */
    public static void decorationBox(String value, Function2 innerTextField,
            boolean enabled, boolean singleLine, VisualTransformation visualTransformation, InteractionSource interactionSource,
            boolean isError, Function2 label,
            Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Shape shape, TextFieldColors colors,
            PaddingValues contentPadding, Composer composer, int changed, int changed1, int defaults) {
        // This is the filled variant. contentPadding is its last value parameter, so no bit in
        // changed1 or defaults stands for a border slot.
        TextFieldDefaults.INSTANCE.TextFieldDecorationBox(value, innerTextField, enabled, singleLine, visualTransformation,
                interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, shape, colors, contentPadding,
                composer, changed, changed1, defaults);
    }
}
