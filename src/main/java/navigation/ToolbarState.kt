package navigation

/**
 * Which parts of the top bar are hidden; all false shows the full bar.
 */
data class ToolbarState(
    val hideBack: Boolean,
    val hideLogo: Boolean,
    val hideSearch: Boolean
)
