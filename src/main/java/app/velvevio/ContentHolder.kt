package app.velvevio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.HeaderSection
import app.navigation.NavHost

/**
 * Display content holder
 */
class ContentHolder(
    private val kind: Int,
    val magnitude: Long,
    val payload: Any
) {
    /**
     * Renders the content selected by [kind]
     */
    @Composable
    operator fun invoke() {
        // Kind 0 renders NavHost, and every other kind renders HeaderSection. A payload whose type
        // does not match its kind throws ClassCastException when rendered.
        when (kind) {
            0 -> {
                // payload is the action passed along with the value
                NavHost(magnitude, payload as () -> Unit)
            }
            else -> {
                // payload is the modifier for the header
                HeaderSection(payload as Modifier, magnitude)
            }
        }
    }
}
