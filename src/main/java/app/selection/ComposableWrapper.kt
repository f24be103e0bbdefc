/*
 * Defers one of three composable calls until it is invoked with a composer, keeping the arguments
 * those calls need. Each public constructor fixes the kind: 0 draws a handle icon, 1 renders a
 * handle for a direction and style, and 2 shows locale options. subject and callback are stored as
 * Any and cast back in invoke, so their types must match their kind.
 */
package app.selection

import app.compose.view.ComposeNodeSetter
import app1001.common.domain.model.cms.LocaleData
import kotlin.jvm.internal.HandleSupport
import recompose.ChangedFlags
import runtime.Composer
import screens.DetailsScreens
import style.Direction
import ui.Modifier

class ComposableWrapper private constructor(
    private val kind: Int,
    private val subject: Any,
    private val enabled: Boolean,
    private val callback: Any,
    private val changed: Int
) : (Composer, Int) -> Unit {

    constructor(data: LocaleData, enabled: Boolean, onSelect: (Any?) -> Any?, changed: Int) :
        this(2, data, enabled, onSelect, changed)

    constructor(modifier: Modifier, supplier: () -> Boolean, enabled: Boolean, changed: Int) :
        this(0, modifier, enabled, supplier, changed)

    constructor(enabled: Boolean, direction: Direction, style: HandleStyle, changed: Int) :
        this(1, direction, enabled, style, changed)

    /**
     * Each branch passes the stored changed flags, with bit 0 set, through ChangedFlags.update.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> HandleSupport.handleIcon(
                subject as Modifier, callback as () -> Boolean, enabled, composer,
                ChangedFlags.update(changed or 1)
            )
            1 -> ComposeNodeSetter.renderHandle(
                enabled, subject as Direction, callback as HandleStyle, composer,
                ChangedFlags.update(changed or 1)
            )
            else -> DetailsScreens.localeOptions(
                subject as LocaleData, enabled, callback as (Any?) -> Any?, composer,
                ChangedFlags.update(changed or 1)
            )
        }
    }
}
