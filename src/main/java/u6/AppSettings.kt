// u6.AppSettings: the settings the compose root draws with: the colours (theme) built from the CMS colour palette.
package u6

import androidx.compose.ui.graphics.Color
import theme.AppColors

data class AppSettings(val theme: AppColors = AppColors.Default) {
    companion object {
        /**
         * Colours of the CMS palette (key -> ARGB) over the defaults; keys the palette lacks keep
         * their default colour.
         */
        fun fromPalette(palette: Map<String, Int>): AppSettings {
            val d = AppColors.Default
            fun pick(key: String, default: Color) = palette[key]?.let { Color(it) } ?: default
            return AppSettings(
                AppColors(
                    primary = pick("primary", d.primary),
                    onPrimary = pick("onPrimary", d.onPrimary),
                    secondary = pick("secondary", d.secondary),
                    accent = pick("accent", d.accent),
                    background = pick("background", d.background),
                    surface = pick("surface", d.surface),
                    text = pick("text", d.text),
                    disabledText = pick("disabledText", d.disabledText),
                    divider = pick("divider", d.divider),
                    dialogBackground = pick("dialogBackground", d.dialogBackground),
                    placeholder = pick("placeholder", d.placeholder),
                    error = pick("error", d.error),
                    cardContent = pick("cardContent", d.cardContent),
                    statusBarColor = pick("statusBarColor", d.statusBarColor),
                ),
            )
        }
    }
}
