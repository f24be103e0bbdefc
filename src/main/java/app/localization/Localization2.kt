// app.localization.Localization2: the screens' localization (the CMS dictionary of the current locale and its
// direction), built from ApplicationConfiguration.localization.
package app.localization

data class Localization2(
    val layoutDirection: LayoutDirection,
    val strings: Map<String, Any?>,
) {
    companion object {
        /** Left-to-right with no strings, until the configuration is loaded. */
        @JvmField
        val DEFAULT = Localization2(LayoutDirection.LTR, emptyMap())
    }
}
