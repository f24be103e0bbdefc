// app.ui5.ScreenContentImpl: androidx.compose.foundation.text.BasicText (the AnnotatedString form) in its compiled
// form, as app/ui4/ScreenContent.kt (its restart lambda) calls it: overflow is TextOverflow's int value (1 Clip,
// 2 Ellipsis, 3 Visible), softWrap, maxLines, minLines, inlineContent and the colour producer follow.
package app.ui5

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.coroutines.selects.ChangedFlagUtil
import app.ui4.ScreenContent

@Suppress("UNCHECKED_CAST")
fun ScreenContentImpl(
    state: AnnotatedString, modifier: Modifier, style: TextStyle, onClick: ((Any?) -> Unit)?, count: Int,
    enabled: Boolean, flags: Int, extras: Int, hints: Map<String, Any?>, content: ColorProducer?, composer: Composer,
    changed: Int, changedSecond: Int,
) {
    // Opens the restart group that endRestartGroup closes below; the two calls have to stay paired
    // so that the group structure stays balanced.
    composer.startRestartGroup(-1052519093)
    val body: @Composable () -> Unit = {
        BasicText(
            text = state,
            modifier = modifier,
            style = style,
            onTextLayout = onClick,
            overflow = when (count) {
                // For example, count 2 gives Ellipsis and 3 gives Visible, while 1, 0 or any other
                // value falls to Clip.
                2 -> TextOverflow.Ellipsis
                3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            softWrap = enabled,
            maxLines = flags,
            minLines = extras,
            inlineContent = hints as Map<String, InlineTextContent>,
            color = content,
        )
    }
    ChangedFlagUtil.runIn(composer, body)
    // endRestartGroup gives null when nothing in the group read state, and then no restart lambda
    // is set; otherwise ScreenContent reruns this call with the same arguments.
    composer.endRestartGroup()?.updateScope(
        ScreenContent(state, modifier, style, onClick, count, enabled, flags, extras, hints, content, changed, changedSecond),
    )
}
