/*
 * Packs the arguments of one of three composable calls into a single (Composer, Int) -> Unit
 * object and replays that call when invoked. Each constructor fixes kind and spreads its values
 * over the shared untyped slots first, second, third and fourth. invoke switches on kind and casts
 * the slots back to the types that constructor stored. The enabled, flags and requestedFlags
 * fields are typed and shared by all three forms.
 */
package app.movie.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.cms.Option
import app1001.common.domain.model.subscription.PackageType
import cms.OptionRow
import holder.HolderState
import subscription.PackageSelector

class ComposableWrapperLambda : (Composer, Int) -> Unit {
    /**
     * 0 selects ItemButton, 1 selects PackageSelector, and any other value selects OptionRow; the
     * constructors only ever set 0, 1 or 2.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val enabled: Boolean
    val flags: Int
    val fourth: Any?
    val requestedFlags: Int

    constructor(
        state: HolderState,
        onConfirm: (Any?) -> Unit,
        onCancel: (Any?) -> Unit,
        enabled: Boolean,
        flags: Int,
        type: PackageType,
        requestedFlags: Int,
    ) {
        kind = 1
        first = state
        second = onConfirm
        third = onCancel
        this.enabled = enabled
        this.flags = flags
        fourth = type
        this.requestedFlags = requestedFlags
    }

    /**
     * The slot order differs from the other constructors: the label goes into first and the
     * modifier into second, which is how the OptionRow branch reads them back.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        label: String,
        option: Option,
        onValueChange: (Any?) -> Unit,
        flags: Int,
        requestedFlags: Int,
    ) {
        kind = 2
        second = modifier
        this.enabled = enabled
        first = label
        third = option
        fourth = onValueChange
        this.flags = flags
        this.requestedFlags = requestedFlags
    }

    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        content: (Composer, Int) -> Unit,
        flags: Int,
        requestedFlags: Int,
    ) {
        kind = 0
        first = onClick
        second = modifier
        this.enabled = enabled
        third = interactionSource
        fourth = content
        this.flags = flags
        this.requestedFlags = requestedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ItemButton.show(
                first as () -> Unit,
                second as Modifier,
                enabled,
                third as MutableInteractionSource,
                fourth as (Composer, Int) -> Unit,
                composer,
                el.f0_2.c1(flags or 1),
                requestedFlags,
            )
            // Unlike the other two branches, flags is passed unchanged, and it is requestedFlags
            // that is combined with 1 and sent through el.f0_2.c1.
            1 -> PackageSelector.show(
                first as HolderState,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
                enabled,
                flags,
                fourth as PackageType,
                composer,
                el.f0_2.c1(requestedFlags or 1),
            )
            else -> OptionRow.show(
                second as Modifier,
                enabled,
                first as String,
                third as Option,
                fourth as (Any?) -> Unit,
                composer,
                el.f0_2.c1(flags or 1),
                requestedFlags,
            )
        }
    }
}
