package app.systemui;

import ai.Intrinsics;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.Map;

import p1.u_2;

/**
 * Each colour lives in snapshot state, so Compose readers recompose when a value is replaced.
 */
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
        // Bit order is 0x1 colorOnBackground up to 0x2000 customColor2. It follows the field
        // meanings, not the parameter order: primary is 0x40, errorVariant 0x400.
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

        // Snapshot states are made only after defaults are applied, so each state starts with the
        // final value.
        this.accent = sc.i_2.N(new u_2(accent));
        this.primary = sc.i_2.N(new u_2(primary));
        this.colorOnAccent = sc.i_2.N(new u_2(colorOnAccent));
        this.background = sc.i_2.N(new u_2(background));
        this.colorOnBackground = sc.i_2.N(new u_2(colorOnBackground));
        this.alternativeBackground = sc.i_2.N(new u_2(alternativeBackground));
        this.overlay = sc.i_2.N(new u_2(overlay));
        this.error = sc.i_2.N(new u_2(error));
        this.dialogBackground = sc.i_2.N(new u_2(dialogBackground));
        this.dialogBackgroundVariant = sc.i_2.N(new u_2(dialogBackgroundVariant));
        this.errorVariant = sc.i_2.N(new u_2(errorVariant));
        this.tint = sc.i_2.N(new u_2(tint));
        this.customColor1 = sc.i_2.N(new u_2(customColor1));
        this.customColor2 = sc.i_2.N(new u_2(customColor2));
    }

    /**
     * Returns null when the key is missing or maps to null, so the caller keeps its current
     * colour. The int value is read as a packed ARGB colour.
     */
    public static final u_2 findOverride(String key, Map<String, Integer> colorOverrides) {
        Number value = colorOverrides.get(key);
        u_2 override = null;
        if(value != null) {
            long color = androidx.compose.ui.graphics.a.c(value.intValue());
            override = new u_2(color);
        }

        return override;
    }

    public final long getAccent() {
        return ((u_2) this.accent.getValue()).a_2;
    }

    public final long getAlternativeBackground() {
        return ((u_2) this.alternativeBackground.getValue()).a_2;
    }

    public final long getBackground() {
        return ((u_2) this.background.getValue()).a_2;
    }

    public final long getColorOnAccent() {
        return ((u_2) this.colorOnAccent.getValue()).a_2;
    }

    public final long getColorOnBackground() {
        return ((u_2) this.colorOnBackground.getValue()).a_2;
    }

    public final long getCustomColor1() {
        return ((u_2) this.customColor1.getValue()).a_2;
    }

    public final long getCustomColor2() {
        return ((u_2) this.customColor2.getValue()).a_2;
    }

    public final long getDialogBackground() {
        return ((u_2) this.dialogBackground.getValue()).a_2;
    }

    public final long getError() {
        return ((u_2) this.error.getValue()).a_2;
    }

    /**
     * An empty map returns this same instance, not a copy; callers must not rely on getting a new
     * object.
     */
    public final ComposeColors copy(Map colorOverrides) {
        // A null map fails here with "other" as the name in the error.
        Intrinsics.s(colorOverrides, "other");
        if (colorOverrides.isEmpty()) {
            return this;
        } else {

            // Keys are matched exactly and case-sensitively; a key not in this list, such as
            // "tint", is ignored.
            u_2 accentOverride = ComposeColors.findOverride(
                    "accent",
                    colorOverrides
            );
            long accent = accentOverride != null ? accentOverride.a_2 : this.getAccent();
            u_2 primaryOverride = ComposeColors.findOverride(
                    "primary",
                    colorOverrides
            );

            // Primary, overlay, errorVariant and dialogBackgroundVariant have no getters and are
            // read straight from their states.
            long primary = primaryOverride != null ? primaryOverride.a_2 : ((u_2) this.primary.getValue()).a_2;
            u_2 backgroundOverride = ComposeColors.findOverride(
                    "background",
                    colorOverrides
            );

            long background = backgroundOverride != null ? backgroundOverride.a_2 : this.getBackground();
            u_2 colorOnAccentOverride = ComposeColors.findOverride(
                    "colorOnAccent",
                    colorOverrides
            );

            long colorOnAccent = colorOnAccentOverride != null ? colorOnAccentOverride.a_2 : this.getColorOnAccent();
            u_2 colorOnBackgroundOverride = ComposeColors.findOverride(
                    "colorOnBackground",
                    colorOverrides
            );

            long colorOnBackground = colorOnBackgroundOverride != null
                    ? colorOnBackgroundOverride.a_2
                    : this.getColorOnBackground();
            u_2 alternativeBackgroundOverride = ComposeColors.findOverride(
                    "alternativeBackground",
                    colorOverrides
            );

            long alternativeBackground = alternativeBackgroundOverride != null
                    ? alternativeBackgroundOverride.a_2
                    : this.getAlternativeBackground();
            u_2 overlayOverride = ComposeColors.findOverride(
                    "overlay",
                    colorOverrides
            );

            long overlay = overlayOverride != null ? overlayOverride.a_2 : ((u_2) this.overlay.getValue()).a_2;
            u_2 errorOverride = ComposeColors.findOverride(
                    "error",
                    colorOverrides
            );

            long error = errorOverride != null ? errorOverride.a_2 : this.getError();
            u_2 errorVariantOverride = ComposeColors.findOverride(
                    "errorVariant",
                    colorOverrides
            );

            long errorVariant = errorVariantOverride != null
                    ? errorVariantOverride.a_2
                    : ((u_2) this.errorVariant.getValue()).a_2;
            u_2 dialogBackgroundOverride = ComposeColors.findOverride(
                    "dialogBackground",
                    colorOverrides
            );

            long dialogBackground = dialogBackgroundOverride != null
                    ? dialogBackgroundOverride.a_2
                    : this.getDialogBackground();
            u_2 dialogBackgroundVariantOverride = ComposeColors.findOverride(
                    "dialogBackgroundVariant",
                    colorOverrides
            );

            long dialogBackgroundVariant = dialogBackgroundVariantOverride
                    != null
                    ? dialogBackgroundVariantOverride.a_2
                    : ((u_2) this.dialogBackgroundVariant.getValue()).a_2;
            u_2 customColor1Override = ComposeColors.findOverride(
                    "customColor1",
                    colorOverrides
            );

            long customColor1 = customColor1Override != null ? customColor1Override.a_2 : this.getCustomColor1();
            u_2 customColor2Override = ComposeColors.findOverride(
                    "customColor2",
                    colorOverrides
            );
            // Each missing key keeps the current value, e.g. a map holding only "accent" changes
            // accent and nothing else.
            long customcolor2 = customColor2Override != null ? customColor2Override.a_2 : this.getCustomColor2();

            // The tint argument is left to its palette default (mask bit 0x800).
            return new ComposeColors(colorOnBackground, background, colorOnAccent, alternativeBackground,
                    overlay, accent, primary, error, dialogBackground,
                    dialogBackgroundVariant, errorVariant, 0L, customColor1, customcolor2, 2048);
        }
    }
}
