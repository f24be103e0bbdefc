/*
 * Holds the arguments of one ActionButton call and replays it when invoked, passing el.f0_2.c1 of
 * the stored changed with bit 0 set instead of the received changed value.
 */
package app.dialogs

import i1.Modifier

import w0.Composer

class ActionButtonContent(
    val enabled: Boolean,
    val text: String,
    val onClick: () -> Unit,
    val content: (Boolean) -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val flags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ActionButton(
            enabled,
            text,
            onClick,
            content,
            modifier,
            composer,
            el.f0_2.c1(this.changed or 1),
            flags
        )
    }
}
