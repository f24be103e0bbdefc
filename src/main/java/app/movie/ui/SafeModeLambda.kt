/*
 * Captures the arguments for either StateIndicator.show or SafeModeBanner.show and makes that call
 * when invoked as a composable lambda. The two constructors share the untyped fields type, action
 * and state, so what those fields hold depends on kind, and invoke casts them back to match. In
 * both branches the stored flags are combined with 1 and passed through el.f0_2.c1.
 */
package app.movie.ui

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import app1001.common.domain.model.safeMode.SafeModeActivationState
import app1001.common.domain.model.subscription.PackageType
import safemode.SafeModeBanner

class SafeModeLambda : (Composer, Int) -> Unit {
    /**
     * 0 means the StateIndicator form; every other value, which the second constructor sets to 1,
     * leads to SafeModeBanner.
     */
    val kind: Int
    val type: Any?
    val enabled: Boolean
    val visible: Boolean
    /**
     * Holds an IndicatorStyle for kind 0 and a () -> Unit callback for kind 1.
     */
    val action: Any?
    val onClick: () -> Unit
    /**
     * Holds an InteractionSource for kind 0 and a SafeModeActivationState for kind 1.
     */
    val state: Any?
    val flags: Int

    constructor(
        type: b0.w_2,
        enabled: Boolean,
        visible: Boolean,
        style: IndicatorStyle,
        onClick: () -> Unit,
        state: InteractionSource,
        flags: Int,
    ) {
        kind = 0
        this.type = type
        this.enabled = enabled
        this.visible = visible
        action = style
        this.onClick = onClick
        this.state = state
        this.flags = flags
    }

    constructor(
        enabled: Boolean,
        visible: Boolean,
        type: PackageType,
        onClick: () -> Unit,
        action: () -> Unit,
        state: SafeModeActivationState,
        flags: Int,
    ) {
        kind = 1
        this.enabled = enabled
        this.visible = visible
        this.type = type
        this.onClick = onClick
        this.action = action
        this.state = state
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> StateIndicator.show(
                type as b0.w_2,
                enabled,
                visible,
                action as IndicatorStyle,
                onClick,
                state as InteractionSource,
                composer,
                el.f0_2.c1(flags or 0x1)
            )
            else -> SafeModeBanner.show(
                enabled,
                visible,
                type as PackageType,
                onClick,
                action as () -> Unit,
                state as SafeModeActivationState,
                composer,
                el.f0_2.c1(flags or 0x1)
            )
        }
    }
}
