/*
 * Stores the inputs of one of several composable bodies in seven untyped slots and runs the body
 * chosen by kind when called with three arguments. Each constructor fills the slots in its own
 * order, and invoke and renderContent cast them back per kind, so a slot of the wrong type only
 * throws ClassCastException when the body runs. Kind 0 calls SettingsComposables.SettingsMenu and
 * kind 4 calls t8_2.a_2.c. Kinds 1 to 3 go to renderContent, and every other kind shows
 * DialogComposables.ConsentSheetContent.
 */
package app.home.screen

import android.content.Context
import app.analytics.ScreenTracker
import app.velvevio.BaseViewModel
import app.content.ScreenStateComposables
import app.dialogs.DialogComposables
import app.ui.navigation.CollectSubscriptionJob
import app.email.EmailLoginEffect
import app.auth.password.PasswordEventHandler
import app.login2.LoginUiState
import app.login2.LoginViewModel
import app.mapping.MenuItemMapper
import app.menu.ApplicationConfigState
import app.ui.compose.FlowCollectingLambda
import app.resetpassword.model.ResetPasswordState
import app.resetpassword.model.ResetPasswordViewModel
import app.screenstate.ScreenStateViewModel
import app.screenstate.UiState
import app.settings.SettingsComposables
import app.ui.DetailsComposables
import app.ui.FlowEffects
import app1001.common.domain.model.cms.TopNavigationMenu
import app1001.common.domain.model.consent.ConsentUserResponse
import app.coroutines.selects.e0_2
import app.coroutines.selects.f0_2
import kotlin.jvm.internal.Lambda
import app.movie.ui.o8_2
import app.movie.ui.t8_2
import t0.w1_2
import w0.Composer
import w0.i1_2
import w0.m3_2
import o2.a
import u2.a
import w0.ext.*

class ScreenContentLambda private constructor(
    val kind: Int,
    val seventh: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?
) : Lambda<Unit>(3),
    Function3<Any?, Any?, Any?, Unit> {
    // Puts viewModel, viewModelAction, uiState, flagState, dialogState and context into first to
    // sixth and onDone into seventh, which is the layout renderContent reads for kind 1 and for
    // its last branch; kind is taken as given.
    constructor(
        viewModel: BaseViewModel<*>?,
        viewModelAction: kotlin.jvm.internal.j_2?,
        uiState: i1_2<*>?,
        flagState: i1_2<*>?,
        dialogState: i1_2<*>?,
        context: Context?,
        onDone: Function0<*>?,
        kind: Int
    ) : this(
        kind,
        onDone,
        viewModel,
        viewModelAction,
        uiState,
        flagState,
        dialogState,
        context
    )

    // Fixes kind 2 and fills first to sixth with emailSubmitHandler, email, viewModel, uiState,
    // onError and flagState, with onSuccess in seventh, matching the login branch of
    // renderContent.
    constructor(
        emailSubmitHandler: PasswordEventHandler?,
        email: String?,
        viewModel: LoginViewModel?,
        uiState: i1_2<*>?,
        flagState: i1_2<*>?,
        onSuccess: Function0<*>?,
        onError: Function0<*>?
    ) : this(
        2,
        onSuccess,
        emailSubmitHandler,
        email,
        viewModel,
        uiState,
        onError,
        flagState
    )

    // Copies each argument into the slot of the same name under the given kind. Only fourth and
    // seventh are typed, as a Function2 and a Function, which fits the casts that kinds 0 and 4
    // make in invoke.
    constructor(
        first: Any?,
        second: Any?,
        fourth: Function2<*, *, *>?,
        third: Any?,
        seventh: Function<*>?,
        fifth: Any?,
        sixth: Any?,
        kind: Int
    ) : this(
        kind,
        seventh,
        first,
        second,
        third,
        fourth,
        fifth,
        sixth
    )

    // Fixes kind 5, which invoke has no case for, so it reaches the last branch. response,
    // consentId, onSelect, label, sheetState and onDismiss fill first to sixth, and scope goes
    // into seventh.
    constructor(
        sheetState: w1_2?,
        response: ConsentUserResponse?,
        consentId: String?,
        label: String?,
        onSelect: Function1<*, *>?,
        onDismiss: Function1<*, *>?,
        scope: e0_2?
    ) : this(
        5,
        scope,
        response,
        consentId,
        onSelect,
        label,
        sheetState,
        onDismiss
    )

    // The meaning of p1 to p3 depends on kind. Kind 0 uses an l5.l_2 and a Composer, kinds 1 to 3
    // use a b0.a1_2, a Composer and a Number, kind 4 uses a Function2 text field, and the last
    // branch uses a ColumnScope.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            // Kind 0 reads no change flags and never skips, so the body runs on every invocation,
            // ScreenTracker.trackScreen included; p1 is only cast and p3 is unused.
            0 -> {
                p1 as l5.l_2
                val composer = p2 as Composer
                val navigationMenus: Iterable<TopNavigationMenu> =
                    (first as ApplicationConfigState).page.navigationMenus
                // Each TopNavigationMenu is mapped with a new MenuItemMapper, and entries with an
                // empty route are then dropped: three menus with routes "home", "" and "live" give
                // two items.
                val menuItems = navigationMenus.map { MenuItemMapper().map(it) }
                // only entries with a route are shown
                val visibleItems = menuItems.filter { it.route.length > 0 }
                val userState = second as hl.r1_2?
                val composerImpl = composer as w0.o_2
                composerImpl.W(-1768236014)
                val onNavigate = fourth as Function2<*, *, *>?
                val changed = composerImpl.g(onNavigate)
                var onItemClick = composerImpl.L()
                // The value from L() is kept as onItemClick unless g(onNavigate) reported true or
                // L() returned vc.d_2.x itself. In either of those cases a new h2.e3_2 wrapping
                // onNavigate is built and passed to g0.
                if (changed || onItemClick === vc.d_2.x) {
                    onItemClick = h2.e3_2(onNavigate, 1)
                    composerImpl.g0(onItemClick)
                }
                composerImpl.s(false)
                SettingsComposables.SettingsMenu(
                    null,
                    userState,
                    visibleItems,
                    onItemClick as Function1<*, *>?,
                    third as hl.r1_2?,
                    seventh as Function0<*>?,
                    fifth as Function0<*>?,
                    sixth as Function0<*>?,
                    composerImpl,
                    33344,
                    1
                )
                ScreenTracker.trackScreen("Settings", "settings", composerImpl, 54)
            }
            1 -> {
                renderContent(
                    p1 as b0.a1_2,
                    p2 as Composer,
                    (p3 as Number).toInt()
                )
            }
            2 -> {
                renderContent(
                    p1 as b0.a1_2,
                    p2 as Composer,
                    (p3 as Number).toInt()
                )
            }
            3 -> {
                renderContent(
                    p1 as b0.a1_2,
                    p2 as Composer,
                    (p3 as Number).toInt()
                )
            }
            4 -> {
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // When the bits under 0xe in the incoming flags are all clear, 2 or 4 is OR-ed in,
                // depending on whether i(innerTextField) returns false or true. For example, flags
                // 0 with true become 4, while flags 6 stay 6.
                val flags = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if (!(composer as w0.o_2).i(innerTextField)) 2 else 4)
                } else {
                    changedFlags
                }
                // Q() is called and nothing is drawn only when the flags masked with 0x5b equal 18
                // and B() returns true. Flags 4 mask to 0 and always draw, while flags 18 mask to
                // 18 and reach the B() check.
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The argument after composer ORs the flags, shifted left by 3 and masked with
                // 0x70, into a fixed constant: flags 4 give 0x36c36da0 and flags 2 give
                // 0x36c36d90. fourth, third and seventh are passed in that order as the three
                // Function2 arguments.
                t8_2.a_2.c(
                    (first as u2.f0_2).a.a,
                    innerTextField,
                    true,
                    true,
                    tc.f_2.j,
                    second as a0.l_2?,
                    false,
                    e1.c_2.c(-1832316314, n8.f_2(sixth as String?, 7), composer),
                    fourth as Function2<*, *, *>?,
                    third as Function2<*, *, *>?,
                    seventh as Function2<*, *, *>?,
                    null,
                    fifth as o8_2?,
                    null,
                    composer,
                    ((flags shl 3) and 0x70) or 0x36c36d80,
                    24576,
                    10304
                )
            }
            else -> {
                p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Q() runs and the sheet is skipped only when the flags masked with 0x51 equal 16
                // and B() returns true; flags 17 never skip, because bit 0 survives the mask.
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Unlike in the other branches, both sheet callbacks are built fresh on each call,
                // with no L() or g0 step. v.r0_2 takes onSelect, label, scope and sheetState, and
                // zm.i_2 takes scope, sixth and sheetState.
                val response = first as ConsentUserResponse?
                val consentId = second as String?
                val onSelect = third as Function1<*, *>?
                val label = fourth as String?
                val scope = seventh as e0_2?
                val sheetState = fifth as w1_2?
                DialogComposables.ConsentSheetContent(
                    response,
                    consentId,
                    v.r0_2(onSelect, label, scope, sheetState, 10),
                    zm.i_2(scope, 4, sixth as Function1<*, *>?, sheetState),
                    composer,
                    ConsentUserResponse.`$stable`
                )
            }
        }
    }

    // Draws the body for kind 1, kind 2 and every other kind, which invoke sends here only as kind
    // 3. Kinds 1 and 3 take the same steps with different view model and state types: they call
    // f0_2.p, read two states, cache two callbacks, draw the main content, show an InfoDialog tied
    // to fifth, and add a flow effect on the view model's events.
    fun renderContent(padding: b0.a1_2, composer: Composer, i: Int) {
        // Each L() result is compared with vc.d_2.x by identity, and a match causes a new callback
        // to be built even when no change was reported.
        val empty = vc.d_2.x
        when (kind) {
            1 -> {
                // This skip check is shared by all three branches. With i = 16 and B() true, Q()
                // is called and the method returns before any slot is cast; with i = 17 or i = 0
                // the body always renders.
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val viewModel = first as ScreenStateViewModel
                f0_2.p(viewModel, composer, 8)
                val uiState = (third as m3_2<*>).value as UiState?
                val flag = (fourth as m3_2<*>).value as Boolean
                val composerImpl = composer as w0.o_2
                composerImpl.W(-1762400066)
                val viewModelAction = second as ui.g_2?
                val actionChanged = composerImpl.g(viewModelAction)
                var onConfirm = composerImpl.L()
                // onConfirm is rebuilt with bn.b_2(viewModelAction, 0) only when g reports a
                // change or L() returned vc.d_2.x, and is then stored with g0; the else branch
                // does the same with 3.
                if (actionChanged || onConfirm === empty) {
                    onConfirm = bn.b_2(viewModelAction, 0)
                    composerImpl.g0(onConfirm)
                }
                val onConfirmAction = onConfirm as Function0<*>?
                val eventChanged = kp.b_2.w(composerImpl, false, -1762397247, viewModelAction)
                // The eventChanged value from kp.b_2.w, given this composer, false, a key and the
                // same viewModelAction, plays the part that g played for onConfirm in deciding
                // whether a new wl.c0_2 is built.
                var onEvent = composerImpl.L()
                if (eventChanged || onEvent === empty) {
                    onEvent = wl.c0_2(viewModelAction, 12)
                    composerImpl.g0(onEvent)
                }
                val onEventAction = onEvent as Function1<*, *>?
                composerImpl.s(false)
                ScreenStateComposables.ScreenStateContent(
                    uiState,
                    flag,
                    onConfirmAction,
                    onEventAction,
                    composerImpl,
                    8
                )
                // fifth is used twice: its current value decides whether the InfoDialog is
                // visible, and the state object itself goes to kp.b_2.m and bn.c_2 to build the
                // dialog's callbacks.
                val dialogState = fifth as i1_2<Any?>
                val dialogVisible = dialogState.value as Boolean
                composerImpl.W(-1762391998)
                val rememberedDismiss = composerImpl.L()
                // Neither dialog callback has a g check, so kp.b_2.m builds a new one only when
                // the L() or b0.a.h result is vc.d_2.x.
                val onDismiss = (if (rememberedDismiss === empty) kp.b_2.m(dialogState, 14, composerImpl)
                    else rememberedDismiss) as Function0<*>?
                val rememberedAccept = b0.a.h(composerImpl, false, -1762390366)
                val onAccept = (if (rememberedAccept === empty) kp.b_2.m(dialogState, 15, composerImpl)
                    else rememberedAccept) as Function0<*>?
                composerImpl.s(false)
                DialogComposables.InfoDialog(
                    dialogVisible,
                    onDismiss,
                    onAccept,
                    bn.c_2(sixth as Context?, dialogState, 0),
                    composerImpl,
                    432
                )
                // The flow effect comes after the dialog and collects viewModel.events with a
                // CollectSubscriptionJob that holds the view model and seventh; the else branch
                // uses FlowCollectingLambda in the same position.
                val effect = CollectSubscriptionJob(viewModel, seventh as Function0<*>?, null)
                FlowEffects.CollectFlowEffect(viewModel.events, effect, composerImpl)
            }
            2 -> {
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val loginStateHolder = fourth as m3_2<*>
                f0_2.o((loginStateHolder.value as LoginUiState).status, composer, 0, 0)
                val loginState = loginStateHolder.value as LoginUiState?
                val flag = (sixth as m3_2<*>).value as Boolean
                val composerImpl = composer as w0.o_2
                composerImpl.W(1350330591)
                val handler = first as ui.g_2?
                val handlerChanged = composerImpl.g(handler)
                var onInput = composerImpl.L()
                if (handlerChanged || onInput === empty) {
                    onInput = wl.c0_2(handler, 15)
                    composerImpl.g0(onInput)
                }
                val onInputAction = onInput as Function1<*, *>?
                val submitChanged = kp.b_2.w(composerImpl, false, 1350333114, handler)
                val email = second as String?
                val submitDepsChanged = submitChanged or composerImpl.g(email)
                // submitChanged and g(email) are joined with or rather than ||, so g(email) runs
                // even when the first value is already true; the onSecondary check below does the
                // same.
                var onSubmit = composerImpl.L()
                if (submitDepsChanged || onSubmit === empty) {
                    // The submit and secondary actions both come from dn.g_2(handler, email, …)
                    // and differ only in the last argument, 1 or 2, so each depends on both
                    // handler and email.
                    onSubmit = dn.g_2(handler, email, 1)
                    composerImpl.g0(onSubmit)
                }
                val onSubmitAction = onSubmit as Function0<*>?
                val secondaryChanged = kp.b_2.w(composerImpl, false, 1350335807, handler) or composerImpl.g(email)
                var onSecondary = composerImpl.L()
                if (secondaryChanged || onSecondary === empty) {
                    onSecondary = dn.g_2(handler, email, 2)
                    composerImpl.g0(onSecondary)
                }
                val onSecondaryAction = onSecondary as Function0<*>?
                composerImpl.s(false)
                DetailsComposables.LoginFormContent(
                    loginState,
                    flag,
                    onInputAction,
                    onSubmitAction,
                    onSecondaryAction,
                    composerImpl,
                    8
                )
                // third is cast to LoginViewModel only here. Its events feed an EmailLoginEffect
                // built from seventh and fifth, which are the onSuccess and onError values that
                // the kind-2 constructor stores.
                val loginVm = third as LoginViewModel
                FlowEffects.CollectFlowEffect(
                    loginVm.events,
                    EmailLoginEffect(loginVm, seventh as Function0<*>?, fifth as Function0<*>?, null),
                    composerImpl
                )
            }
            else -> {
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The else branch serves kind 3 from invoke and mirrors kind 1 with
                // ResetPasswordViewModel and ResetPasswordState. It passes 3 and 17 to the
                // callback builders and 17, 18 and 1 to the dialog ones.
                val manager = first as ResetPasswordViewModel
                f0_2.p(manager, composer, 8)
                val resetState = (third as m3_2<*>).value as ResetPasswordState?
                val flag = (fourth as m3_2<*>).value as Boolean
                val composerImpl = composer as w0.o_2
                composerImpl.W(-1413272389)
                val viewModelAction = second as ui.g_2?
                val actionChanged = composerImpl.g(viewModelAction)
                var onConfirm = composerImpl.L()
                if (actionChanged || onConfirm === empty) {
                    onConfirm = bn.b_2(viewModelAction, 3)
                    composerImpl.g0(onConfirm)
                }
                val onConfirmAction = onConfirm as Function0<*>?
                val eventChanged = kp.b_2.w(composerImpl, false, -1413269416, viewModelAction)
                var onEvent = composerImpl.L()
                if (eventChanged || onEvent === empty) {
                    onEvent = wl.c0_2(viewModelAction, 17)
                    composerImpl.g0(onEvent)
                }
                val onEventAction = onEvent as Function1<*, *>?
                composerImpl.s(false)
                DetailsComposables.ResetPasswordContent(
                    resetState,
                    flag,
                    onConfirmAction,
                    onEventAction,
                    composerImpl,
                    8
                )
                val dialogState = fifth as i1_2<Any?>
                val dialogVisible = dialogState.value as Boolean
                composerImpl.W(-1413264198)
                val rememberedDismiss = composerImpl.L()
                val onDismiss = (if (rememberedDismiss === empty) kp.b_2.m(dialogState, 17, composerImpl)
                    else rememberedDismiss) as Function0<*>?
                val rememberedAccept = b0.a.h(composerImpl, false, -1413262566)
                val onAccept = (if (rememberedAccept === empty) kp.b_2.m(dialogState, 18, composerImpl)
                    else rememberedAccept) as Function0<*>?
                composerImpl.s(false)
                DialogComposables.InfoDialog(
                    dialogVisible,
                    onDismiss,
                    onAccept,
                    bn.c_2(sixth as Context?, dialogState, 1),
                    composerImpl,
                    432
                )
                val effect = FlowCollectingLambda(manager, seventh as Function0<*>?, null)
                FlowEffects.CollectFlowEffect(manager.events, effect, composerImpl)
            }
        }
    }
}
