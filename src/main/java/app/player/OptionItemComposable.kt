/*
 * Stores the arguments for one of two DetailsWidgets calls in a function object that can be
 * invoked later with a Composer. Passing an Option to the public constructor selects type 1 and
 * OptionItem. Passing a RowScope content lambda selects type 0 and SelectableBox. Either value is
 * kept in extra, and invoke switches on type to cast extra back to its kind.
 */
package app.player

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.cms.Option
import app.coroutines.selects.ChangedFlagUtil
import app.ui2.DetailsWidgets

/**
 * Private so that type and the runtime kind of extra always agree; a mismatched pair would fail
 * the cast in invoke.
 */
class OptionItemComposable private constructor(
    val type: Int,
    val enabled: Boolean,
    val modifier: Modifier,
    val changed: Int,
    val changed1: Int,
    val extra: Any?,
) : (Composer, Int) -> Unit {

    constructor(
        option: Option,
        enabled: Boolean,
        modifier: Modifier,
        changed: Int,
        changed1: Int,
    ) : this(1, enabled, modifier, changed, changed1, option)

    constructor(
        enabled: Boolean,
        modifier: Modifier,
        content: @Composable RowScope.() -> Unit,
        changed: Int,
        changed1: Int,
    ) : this(0, enabled, modifier, changed, changed1, content)

    /**
     * Both branches pass the stored changed value to ChangedFlagUtil.updateChangedFlags with its
     * lowest bit set, and pass changed1 as it is.
     */
    override fun invoke(composer: Composer, p1: Int) {
        when (type) {
            0 -> DetailsWidgets.SelectableBox(
                enabled, modifier, extra as @Composable RowScope.() -> Unit, composer,
                ChangedFlagUtil.updateChangedFlags(changed or 1), changed1
            )
            else -> {
                DetailsWidgets.OptionItem(
                    extra as Option, enabled, modifier, composer,
                    ChangedFlagUtil.updateChangedFlags(changed or 1), changed1
                )
            }
        }
    }
}
