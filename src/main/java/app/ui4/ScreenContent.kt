/*
 * A recomposition lambda that repeats a call to ScreenContentImpl with the arguments captured at
 * first composition and the composer that the runtime passes in. The incoming changedFlags
 * argument is not used; the stored changed mask is used instead.
 */
package app.ui4

import androidx.compose.runtime.Composer
import w0.RuntimeInternals.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

// Re-runs the content with the captured arguments when it is recomposed.
class ScreenContent(
    val state: AnnotatedString,
    val modifier: Modifier,
    val style: TextStyle,
    val onClick: ((Any?) -> Unit)?,
    val count: Int,
    val enabled: Boolean,
    val flags: Int,
    val extras: Int,
    val hints: Map<String, Any?>,
    val content: ColorProducer?,
    val changed: Int,
    val changedSecond: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored changed mask gets its lowest bit set and then goes through
        // updateChangedFlags, while changedSecond is passed unchanged. For example, a stored value
        // of 6 becomes 7 before that call. Every other captured argument is forwarded as it was
        // captured, so a replay draws the same text, style, click handler and color producer as
        // the first composition.
        app.ui5.ScreenContentImpl(
            state = state,
            modifier = modifier,
            style = style,
            onClick = onClick,
            count = count,
            enabled = enabled,
            flags = flags,
            extras = extras,
            hints = hints,
            content = content,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changedSecond = changedSecond,
        )
    }
}
