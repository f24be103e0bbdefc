/*
 * Packs four unrelated three-argument callbacks into one class, with kind choosing which body
 * invoke runs and the five untyped fields cast to different types for each kind. Kind 0 draws a
 * labelled item. Kind 1 handles a selection change for a text field and returns whether it was
 * applied. Kind 2 picks at most one menu action. Any other kind lays out the password rules of a
 * ResetPasswordState above a continue button. The secondary constructors fix the kind and place
 * their arguments into the fields, so the slots each branch casts from must match those
 * constructors.
 */
package app.ui5

import app1001.common.domain.model.safeMode.SafeModeActivationState
import app1001.common.domain.model.subscription.PackageType
import app.compose.content.a0_2
import app.otp.ActionLambda
import dd.DetailsComposables
import app.coroutines.selects.ComposeHelpers
import app.coroutines.selects.e0_2
import app.home.screen.MainScreenKt
import i1.Modifier
import app.ui4.k1_2
import app.ui4.x0_2
import kotlin.jvm.internal.Lambda
import app.selection.q0
import app.layout.g0_2
import pc.DetailsWidgets
import tv.app1001.android.R
import u2.f0_2
import u2.w_2
import w0.Composer
import app.text.resources.ResourceStrings
import app.resetpassword.model.ResetPasswordState
import u2.d
import w0.ext.*

class LoginScreenLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val onClick: Any?,
    val enabled: Boolean,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    // Builds kind 3, which the else branch handles: state goes to primary, scope to secondary,
    // focusManager to tertiary and onContinue to onClick.
    constructor(
        state: ResetPasswordState,
        scope: e0_2,
        enabled: Boolean,
        focusManager: n1.g_2,
        onContinue: Function0<*>,
    ) : this(3, state, scope, focusManager, onContinue, enabled)

    // Builds kind 2 with packageType as primary, safeModeState as secondary, onFamilyModeClick as
    // tertiary and onPremiumClick as onClick; enabled is then one of the conditions that choose
    // the menu action.
    constructor(
        enabled: Boolean,
        packageType: PackageType,
        onPremiumClick: Function0<*>,
        safeModeState: SafeModeActivationState,
        onFamilyModeClick: Function0<*>,
    ) : this(2, packageType, safeModeState, onFamilyModeClick, onPremiumClick, enabled)

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = first as LabeledItemScope
                val composer = second as Composer
                var changed = (third as Number).toInt()
                // When both bits of mask 6 are clear, bit 4 or bit 2 is added depending on what
                // composer.g(scope) returns.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as w0.o_2).g(scope)) 4 else 2
                }
                // For changed = 18, 18 and 0x13 gives 18, so B() is checked, and a true result
                // makes the branch call Q() and return without drawing; changed = 19 keeps bit 1
                // and always draws.
                if ((changed and 0x13) == 18) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // primary is called with this composer and 0 to produce the label text.
                val text = (primary as (Composer, Int) -> String)(composer, 0)
                // (changed shl 6) and 0x380 moves the low three flag bits into bits 6 to 8; for
                // example changed = 4 gives 256 (0x100).
                LabeledItems.LabeledItem(
                    text,
                    enabled,
                    scope,
                    secondary as Modifier,
                    tertiary as Function3<*, *, *, *>,
                    onClick as Function0<*>,
                    composer,
                    (changed shl 6) and 0x380,
                    0,
                )
                return Unit
            }
            1 -> {
                // Selection change requested by the text field; offsets may need mapping to the transformed text
                var start = (first as Number).toInt()
                var end = (second as Number).toInt()
                val relativeToOriginalText = third as Boolean
                // When the offsets are not relative to the original text, both are mapped through
                // primary.d before any comparison or range check.
                if (!relativeToOriginalText) {
                    start = (primary as w_2).d(start)
                }
                if (!relativeToOriginalText) {
                    end = (primary as w_2).d(end)
                }
                // Nothing is changed unless enabled is true; the branch returns true only when a
                // new value was sent through onClick.
                if (enabled) {
                    val value = secondary as f0_2
                    val selection = value.b
                    // The current selection is packed into a Long with its start in the upper 32
                    // bits; the request is ignored when both offsets already match it.
                    if (start != (selection shr 32).toInt() || end != g0_2.c(selection)) {
                        val min = Math.min(start, end)
                        val none = x0_2.None
                        // Example: with text of length 10, the request (2, 5) passes both range
                        // checks, so a value with selection (2, 5) is sent and true is returned;
                        // (-1, 5) or (2, 11) instead falls through to x(false) and t(None) on
                        // tertiary and returns false.
                        if (min >= 0) {
                            val max = Math.max(start, end)
                            val text = value.a
                            if (max <= text.length) {
                                // A non-empty selection given in mapped offsets calls h(true) on
                                // tertiary; otherwise tertiary gets x(false) and t(None) before
                                // the new value is sent.
                                if (!relativeToOriginalText && start != end) {
                                    (tertiary as q0).h(true)
                                } else {
                                    val manager = tertiary as q0
                                    manager.x(false)
                                    manager.t(none)
                                }
                                (onClick as k1_2).t.invoke(f0_2(text, dd.j_2.J(start, end), null))
                                return true
                            }
                        }
                        val manager = tertiary as q0
                        manager.x(false)
                        manager.t(none)
                    }
                }
                return false
            }
            2 -> {
                first as u.p_2
                val composer = second as Composer
                (third as Number).toInt()
                // Exactly one of four cases runs, and each wraps its content between W with its
                // own key and s(false). Enabled free packages get Go Premium wired to onClick.
                // Enabled paid packages whose safe-mode switch is shown but not active get Family
                // Mode wired to tertiary. Disabled instances get Subscribe wired to onClick,
                // whatever the package.
                if (enabled && (primary as PackageType).isFree) {
                    val composerImpl = composer as w0.o_2
                    composerImpl.W(1710638856)
                    MainScreenKt.MenuActionItem(
                        ResourceStrings.getString(R.string.goPremium, composerImpl, 6),
                        R.drawable.premium_crown,
                        onClick as Function0<*>,
                        null,
                        composerImpl,
                        48,
                        8,
                    )
                    composerImpl.s(false)
                } else if (enabled && !(primary as PackageType).isFree && (secondary as SafeModeActivationState).showSafeModeSwitch && !secondary.activateSafeMode) {
                    val composerImpl = composer as w0.o_2
                    composerImpl.W(1711079676)
                    MainScreenKt.MenuActionItem(
                        ResourceStrings.getString(R.string.familyModeFeatureName, composerImpl, 6),
                        R.drawable.ic_family_mode,
                        tertiary as Function0<*>,
                        null,
                        composerImpl,
                        48,
                        8,
                    )
                    composerImpl.s(false)
                } else if (!enabled) {
                    val composerImpl = composer as w0.o_2
                    composerImpl.W(1711378888)
                    MainScreenKt.MenuActionItem(
                        ResourceStrings.getString(R.string.subscribe, composerImpl, 6),
                        R.drawable.premium_crown,
                        onClick as Function0<*>,
                        null,
                        composerImpl,
                        48,
                        8,
                    )
                    composerImpl.s(false)
                } else {
                    // The remaining case (enabled, paid, with the switch hidden or already active)
                    // emits only the key pair and draws nothing.
                    val composerImpl = composer as w0.o_2
                    composerImpl.W(1711639629)
                    composerImpl.s(false)
                }
                return Unit
            }
            else -> {
                first as b0.w_2
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // This is the same check as in kind 0 but with mask 0x51: changed = 16 may return
                // early, while 17 keeps bit 1 and always draws.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val modifierCompanion = i1.k_2.b
                val spacing = 8f
                // The children are spaced with b0.o_2.g(8f), and the same 8f value is reused for
                // the modifier placed before the button.
                val arrangement = b0.o_2.g(spacing)
                val screen = primary as ResetPasswordState
                val scope = secondary as e0_2
                // In this kind enabled does not affect the rules; it is only handed to
                // PrimaryButton right after continueEnabled.
                val autoDisableEnableOnClick = enabled
                val focusManager = tertiary as n1.g_2
                val onContinue = onClick as Function0<*>
                val measurePolicy = a0_2.a(arrangement, wc.a.N, composer, 6)
                val composerImpl = composer as w0.o_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val modifier = kotlin.jvm.internal.l_2.Z(composer, modifierCompanion)
                val factory = g2.e_2.b
                // The node is emitted only when composerImpl.a_2 is a w0.e_2; otherwise rc.d_2.C()
                // runs and a NullPointerException is thrown.
                if (composerImpl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                composerImpl.a0()
                // When O is set, the node is created from factory, otherwise j0 is called; after
                // that, measurePolicy, localMap and modifier are written through rc.d_2.T under
                // their g2.e_2 keys.
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, measurePolicy, g2.e_2.f)
                rc.d_2.T(composer, localMap, g2.e_2.e)
                val setCompositeKeyHash = g2.e_2.i
                // The hash read from P before the node began is written only when O is set or L()
                // returns a different value.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    kp.b_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                rc.d_2.T(composer, modifier, g2.e_2.c)
                composerImpl.W(-1304761383)
                // Each password rule becomes one RuleItem with text looked up by the rule key. The
                // error flag is set only for an unmet rule once a password has been typed, so an
                // empty password shows no errors, and the password "ab" with one unmet rule shows
                // one.
                for ((rule, satisfied) in screen.passwordRules) {
                    DetailsComposables.RuleItem(
                        satisfied,
                        ResourceStrings.getStringByKey(rule.key, emptyArray<Any>(), composer),
                        !satisfied && screen.password.isNotEmpty(),
                        androidx.compose.foundation.layout.d_2.f(modifierCompanion),
                        composer,
                        3072,
                        0,
                    )
                }
                composerImpl.s(false)
                androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.d_2.g(modifierCompanion, spacing), composer)
                val buttonModifier = androidx.compose.foundation.layout.d_2.f(modifierCompanion)
                val continueEnabled = screen.enableContinueButton
                // The button is enabled by screen.enableContinueButton, and its click goes through
                // ComposeHelpers.wrapClick with scope and an ActionLambda of kind 3 that holds
                // focusManager and onContinue.
                DetailsWidgets.PrimaryButton(
                    ResourceStrings.getString(R.string.continueButton, composer, 0),
                    ComposeHelpers.wrapClick(scope, ActionLambda(focusManager, onContinue, 3)),
                    buttonModifier,
                    null,
                    continueEnabled,
                    autoDisableEnableOnClick,
                    false,
                    null,
                    null,
                    0L,
                    "reset_password_continue_button",
                    composer,
                    384,
                    6,
                    968,
                )
                // Unlike the s(false) after the rules loop, this s(true) closes the branch after
                // the button.
                composerImpl.s(true)
                return Unit
            }
        }
    }
}
