/*
 * Holds a theme's fourteen named colors, each in its own Compose snapshot state, so composables
 * that read a color through a getter observe that state. The constructor first swaps in
 * ColorPalette defaults for the arguments flagged in a bit mask, then wraps every resolved value.
 * copy builds a new instance from a map of string keys to int colors: findOverride turns each
 * matching entry into a color, and any color without an entry keeps the value this instance
 * currently holds.
 */
package app.systemui;

import ai.Intrinsics;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.Map;

import p1.u_2;

public final class ComposeColors {
    public final ParcelableSnapshotMutableState colorOnBackground;
    public final ParcelableSnapshotMutableState background;
    public final ParcelableSnapshotMutableState colorOnAccent;
    public final ParcelableSnapshotMutableState alternativeBackground;
    public final ParcelableSnapshotMutableState overlay;
    public final ParcelableSnapshotMutableState accent;
    public final ParcelableSnapshotMutableState error;
    public final ParcelableSnapshotMutableState errorVariant;
    public final ParcelableSnapshotMutableState dialogBackground;
    public final ParcelableSnapshotMutableState dialogBackgroundVariant;
    public final ParcelableSnapshotMutableState tint;
    public final ParcelableSnapshotMutableState customColor1;
    public final ParcelableSnapshotMutableState customColor2;
    public final ParcelableSnapshotMutableState primary;

    // Each set bit of defaultsMask replaces the matching argument with its palette default.
    public ComposeColors(long colorOnBackground, long background, long colorOnAccent,
                         long alternativeBackground, long overlay, long accent, long primary, long error,
                         long dialogBackground, long dialogBackgroundVariant, long errorVariant, long tint,
                         long customColor1, long customColor2, int defaultsMask) {
        // Bit n, counting from 0, matches the n-th parameter: 1 is colorOnBackground, 0x40 is
        // primary and 0x2000 is customColor2. A mask of 0x41 sets colorOnBackground to silver and
        // primary to slate and keeps the other twelve arguments; 0x3FFF ignores all fourteen
        // arguments; bits above 0x2000 have no effect.
        if ((defaultsMask & 1) != 0) {
            colorOnBackground = ColorPalette.silver;
        }

        if ((defaultsMask & 2) != 0) {
            background = ColorPalette.gray;
        }

        if ((defaultsMask & 4) != 0) {
            colorOnAccent = ColorPalette.white;
        }

        if ((defaultsMask & 8) != 0) {
            alternativeBackground = ColorPalette.navy;
        }

        if ((defaultsMask & 0x10) != 0) {
            overlay = ColorPalette.deepBlue;
        }

        if ((defaultsMask & 0x20) != 0) {
            accent = ColorPalette.lightGray;
        }

        if ((defaultsMask & 0x40) != 0) {
            primary = ColorPalette.slate;
        }

        if ((defaultsMask & 0x80) != 0) {
            error = ColorPalette.paleGray;
        }

        if ((defaultsMask & 0x100) != 0) {
            dialogBackground = ColorPalette.steel;
        }

        if ((defaultsMask & 0x200) != 0) {
            dialogBackgroundVariant = ColorPalette.ash;
        }

        if ((defaultsMask & 0x400) != 0) {
            errorVariant = ColorPalette.red;
        }

        if ((defaultsMask & 0x800) != 0) {
            tint = ColorPalette.charcoal;
        }

        if ((defaultsMask & 0x1000) != 0) {
            customColor1 = ColorPalette.graphite;
        }

        if ((defaultsMask & 0x2000) != 0) {
            customColor2 = ColorPalette.ink;
        }

        // Runs only after every default has been applied, so each state starts with the resolved
        // color; each field gets its own holder, so the colors are read and tracked separately.
        this.accent = sc.i_2.N(u_2.box(accent));
        this.primary = sc.i_2.N(u_2.box(primary));
        this.colorOnAccent = sc.i_2.N(u_2.box(colorOnAccent));
        this.background = sc.i_2.N(u_2.box(background));
        this.colorOnBackground = sc.i_2.N(u_2.box(colorOnBackground));
        this.alternativeBackground = sc.i_2.N(u_2.box(alternativeBackground));
        this.overlay = sc.i_2.N(u_2.box(overlay));
        this.error = sc.i_2.N(u_2.box(error));
        this.dialogBackground = sc.i_2.N(u_2.box(dialogBackground));
        this.dialogBackgroundVariant = sc.i_2.N(u_2.box(dialogBackgroundVariant));
        this.errorVariant = sc.i_2.N(u_2.box(errorVariant));
        this.tint = sc.i_2.N(u_2.box(tint));
        this.customColor1 = sc.i_2.N(u_2.box(customColor1));
        this.customColor2 = sc.i_2.N(u_2.box(customColor2));
    }

    /**
     * Returns null when the key is absent or mapped to null, which tells copy to keep the current
     * color. Otherwise the int goes through androidx.compose.ui.graphics.a.c and then u_2.box, so
     * callers unbox before use. The lookup is a plain Map.get on the exact key, and the map is not
     * changed.
     */
    public static final Object findOverride(String key, Map<String, Integer> colorOverrides) {
        Number value = colorOverrides.get(key);
        Object override = null;
        if(value != null) {
            long color = androidx.compose.ui.graphics.a.c(value.intValue());
            override = u_2.box(color);
        }

        return override;
    }

    /**
     * Each getter reads the state on every call, so a read inside composition is tracked. primary,
     * overlay, errorVariant, dialogBackgroundVariant and tint have no getter and are read straight
     * from their state where needed.
     */
    public final long getAccent() {
        return u_2.unbox(this.accent.getValue());
    }

    public final long getAlternativeBackground() {
        return u_2.unbox(this.alternativeBackground.getValue());
    }

    public final long getBackground() {
        return u_2.unbox(this.background.getValue());
    }

    public final long getColorOnAccent() {
        return u_2.unbox(this.colorOnAccent.getValue());
    }

    public final long getColorOnBackground() {
        return u_2.unbox(this.colorOnBackground.getValue());
    }

    public final long getCustomColor1() {
        return u_2.unbox(this.customColor1.getValue());
    }

    public final long getCustomColor2() {
        return u_2.unbox(this.customColor2.getValue());
    }

    public final long getDialogBackground() {
        return u_2.unbox(this.dialogBackground.getValue());
    }

    public final long getError() {
        return u_2.unbox(this.error.getValue());
    }

    /**
     * An empty map returns this same instance, not a new one. Otherwise thirteen keys are looked
     * up, each spelled as its field name, and keys that match no field are ignored. Example: a map
     * holding only "accent" yields a new instance whose accent comes from that entry and whose
     * other thirteen colors equal this instance's current values.
     */
    public final ComposeColors copy(Map colorOverrides) {
        Intrinsics.s(colorOverrides, "other");
        if (colorOverrides.isEmpty()) {
            return this;
        } else {

            // Every lookup below follows one pattern: an override wins, otherwise the value
            // currently in this instance's state is kept.
            Object accentOverride = ComposeColors.findOverride(
                    "accent",
                    colorOverrides
            );
            long accent = accentOverride != null ? u_2.unbox(accentOverride) : this.getAccent();
            Object primaryOverride = ComposeColors.findOverride(
                    "primary",
                    colorOverrides
            );

            // primary has no getter, so its state is read and unboxed directly here; overlay,
            // errorVariant and dialogBackgroundVariant below are read the same way.
            long primary = primaryOverride != null ? u_2.unbox(primaryOverride) : u_2.unbox(this.primary.getValue());
            Object backgroundOverride = ComposeColors.findOverride(
                    "background",
                    colorOverrides
            );

            long background = backgroundOverride != null ? u_2.unbox(backgroundOverride) : this.getBackground();
            Object colorOnAccentOverride = ComposeColors.findOverride(
                    "colorOnAccent",
                    colorOverrides
            );

            long colorOnAccent = colorOnAccentOverride != null ? u_2.unbox(colorOnAccentOverride) : this.getColorOnAccent();
            Object colorOnBackgroundOverride = ComposeColors.findOverride(
                    "colorOnBackground",
                    colorOverrides
            );

            long colorOnBackground = colorOnBackgroundOverride != null
                    ? u_2.unbox(colorOnBackgroundOverride)
                    : this.getColorOnBackground();
            Object alternativeBackgroundOverride = ComposeColors.findOverride(
                    "alternativeBackground",
                    colorOverrides
            );

            long alternativeBackground = alternativeBackgroundOverride != null
                    ? u_2.unbox(alternativeBackgroundOverride)
                    : this.getAlternativeBackground();
            Object overlayOverride = ComposeColors.findOverride(
                    "overlay",
                    colorOverrides
            );

            long overlay = overlayOverride != null ? u_2.unbox(overlayOverride) : u_2.unbox(this.overlay.getValue());
            Object errorOverride = ComposeColors.findOverride(
                    "error",
                    colorOverrides
            );

            long error = errorOverride != null ? u_2.unbox(errorOverride) : this.getError();
            Object errorVariantOverride = ComposeColors.findOverride(
                    "errorVariant",
                    colorOverrides
            );

            long errorVariant = errorVariantOverride != null
                    ? u_2.unbox(errorVariantOverride)
                    : u_2.unbox(this.errorVariant.getValue());
            Object dialogBackgroundOverride = ComposeColors.findOverride(
                    "dialogBackground",
                    colorOverrides
            );

            long dialogBackground = dialogBackgroundOverride != null
                    ? u_2.unbox(dialogBackgroundOverride)
                    : this.getDialogBackground();
            Object dialogBackgroundVariantOverride = ComposeColors.findOverride(
                    "dialogBackgroundVariant",
                    colorOverrides
            );

            long dialogBackgroundVariant = dialogBackgroundVariantOverride
                    != null
                    ? u_2.unbox(dialogBackgroundVariantOverride)
                    : u_2.unbox(this.dialogBackgroundVariant.getValue());
            Object customColor1Override = ComposeColors.findOverride(
                    "customColor1",
                    colorOverrides
            );

            long customColor1 = customColor1Override != null ? u_2.unbox(customColor1Override) : this.getCustomColor1();
            Object customColor2Override = ComposeColors.findOverride(
                    "customColor2",
                    colorOverrides
            );
            long customcolor2 = customColor2Override != null ? u_2.unbox(customColor2Override) : this.getCustomColor2();

            // The tint keeps its current value; no argument is left to its palette default.
            return new ComposeColors(colorOnBackground, background, colorOnAccent, alternativeBackground,
                    overlay, accent, primary, error, dialogBackground,
                    dialogBackgroundVariant, errorVariant, u_2.unbox(this.tint.getValue()), customColor1, customcolor2, 0);
        }
    }
}
