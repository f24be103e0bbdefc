/*
 * Acts as one multi-purpose composable and callback object whose behavior is chosen by caseIndex,
 * with ownerRef and extra supplying the inputs for each case. The Function3 entry point sends
 * cases 1 and 3 to the Modifier overload, 5, 8 and 12 to renderPlayerControls, 6 and 9 to
 * renderSheet, and 7, 10, 11 and 13 to the RowScope overload. Cases 0, 2, 4 and every other index
 * are handled inline. Most branches remember values in the composer's slot table and emit layout
 * nodes. Each of them must therefore read remembered slots in a fixed order and close every group
 * and node it opens.
 */
package app.compose.screens

import android.graphics.Typeface
import android.os.BaseBundle
import android.text.Spannable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavBackStackEntry
import account.AccountAction
import account.AccountComposables
import account.AccountStates
import app.ui5.BackClickAction
import actions.ItemListScope
import actions.ItemListState
import app1001.common.domain.model.AuthState
import appbar.AppBarComposables
import callbacks.ForwardingAction
import callbacks.MenuItemContent
import controls.ToggleIconContent
import dates.DateFormats
import guide.GuideComposables
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import login.LoginRoutes
import app.auth.tracking.SignInAnalyticsEffect
import app.auth.tracking.SignInCallback
import main.MainOverlayContent
import menu.MenuOption
import mobile.app.Mobile1001Activity
import app.feed.MoreScreenKt
import navigation.Navigator
import otp.OtpScreenKt
import outlines.ComposeOutlines
import player.PlayerUiState
import strings.Strings
import subscription.SubscriptionScreenKt
import app.subscription3.SubscriptionViewState
import theme.AppTheme
import tracking.ScreenTracking
import tv.app1001.android.R
import ui.OverlayLayouts
import b3.a
import b3.b
import h2.c
import p1.e
import t2.o
import t2.y
import v.g
import e2.O
import e2.H
import e2.a_2
import e2.b

/**
 * caseIndex selects the branch in every invoke overload. ownerRef and extra are untyped, and each
 * branch casts them to the types it needs, so an object built with a caseIndex whose branch
 * expects other types fails with ClassCastException when invoked. The arity 3 given to Lambda
 * matches the Function3 entry point.
 */
class BranchLambda(
    val caseIndex: Int,
    val ownerRef: Any?,
    val extra: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a Modifier for case 1 and, through the else branch, case 3. The incoming modifier
     * argument is not read, so each branch starts from the bare Modifier companion. Both branches
     * wrap their remembered slots in a replaceable group with a fixed key.
     */
    fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        return when (caseIndex) {
            1 -> {
                composer.startReplaceableGroup(-353972293)
                // The value returned by ownerRef's a() for extra is the only key here. The w.l1_2
                // wrapper is rebuilt only when composer.changed reports a different instance than
                // in the previous composition; otherwise the remembered wrapper is returned, so
                // the result keeps its identity.
                val instance = (ownerRef as w.j1_2).a(extra as a0.k_2, composer)
                val instanceChanged = composer.changed(instance)
                var remembered = composer.rememberedValue()
                if (instanceChanged || remembered == Composer.Empty) {
                    remembered = w.l1_2(instance)
                    composer.updateRememberedValue(remembered)
                }
                val indicationModifier = remembered as w.l1_2
                composer.endReplaceableGroup()
                indicationModifier
            }

            else -> {
                // Else branch, reached for caseIndex 3. It combines a remembered scope, a
                // remembered state, the current handler and extra's interaction source into the
                // Modifier returned by b2.g0_2.a.
                composer.startReplaceableGroup(-102778667)
                // Slots are read in this order: scope, state, effect, pointer block.
                // rememberedValue reads slots by position, so this order must stay the same in
                // every composition. On first composition the scope wrapper comes from
                // ComposeOutlines.storeScopeCanceller, and its a property is used as the coroutine
                // scope.
                val rememberedScope = composer.rememberedValue()
                val coroutineScope = ((if (rememberedScope == Composer.Empty) {
                    ComposeOutlines.storeScopeCanceller(dd.j_2.c0(composer), composer)
                } else {
                    rememberedScope
                }) as w0.a0_2).a
                var rememberedState = composer.rememberedValue()
                // The state is created once with null and is never replaced afterwards, so the
                // effect and the pointer block below share the same MutableState.
                if (rememberedState == Composer.Empty) {
                    rememberedState = sc.i_2.N(null)
                    composer.updateRememberedValue(rememberedState)
                }
                val interactionState = rememberedState as MutableState<*>
                // ownerRef passes through sc.i_2.Q on every composition. Its result is one of the
                // pointer block's keys, so a new result rebuilds that block.
                val currentHandler = sc.i_2.Q(ownerRef as Function1<*, *>, composer)
                val interactionSource = extra as a0.l_2
                val sourceChanged = composer.changed(interactionSource)
                var disposeEffect = composer.rememberedValue()
                // The effect object is keyed only on the interaction source. Passing a different
                // source in extra replaces the effect, while a new handler alone does not.
                if (sourceChanged || disposeEffect == Composer.Empty) {
                    disposeEffect = w.u_2(14, interactionState, interactionSource)
                    composer.updateRememberedValue(disposeEffect)
                }
                dd.j_2.o(interactionSource, disposeEffect as Function1<*, *>, composer)
                // Uses the non-short-circuit or so that all three changed() calls run on every
                // composition. Each call consumes change-tracking state in the composer, so
                // skipping one on some passes would misalign the comparisons that follow.
                val keysChanged = composer.changedInstance(coroutineScope) or
                    composer.changed(interactionSource) or
                    composer.changed(currentHandler)
                var pointerBlock = composer.rememberedValue()
                // The block is rebuilt when coroutineScope, interactionSource or currentHandler
                // differs from the last composition. The trailing null is passed unchanged.
                if (keysChanged || pointerBlock == Composer.Empty) {
                    pointerBlock = j0.i2_2(coroutineScope, interactionState, interactionSource, currentHandler, null)
                    composer.updateRememberedValue(pointerBlock)
                }
                val modifier2 = b2.g0_2.a(Modifier, interactionSource, pointerBlock as Function2<*, *, *>)
                composer.endReplaceableGroup()
                modifier2
            }
        }
    }

    /**
     * Row content for cases 7, 10 and 11, and for case 13 through the else branch; each branch
     * first tests the changed mask. For example, with changed = 16, 16 and 0x51 is 16, so the
     * group is skipped if the composer is skipping. With changed = 17 the result is 17, so the
     * body runs.
     */
    fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        when (caseIndex) {
            7 -> {
                // The early return goes through skipToGroupEnd so the composer moves past this
                // group's slots instead of leaving them unread.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Case 7 emits a full-width box node holding the option's label and a content
                // block built from MenuItemContent.
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.f(Modifier)
                val option = ownerRef as MenuOption
                val layoutDirection = extra as b3.k_2
                val boxMeasurePolicy = b0.s_2.e(wc.a.g, false)
                val compositeKeyHash = composer.compoundKeyHash
                val compositionLocals = composer.currentCompositionLocalMap
                val materialized = kotlin.jvm.internal.l_2.Z(composer, fillMaxWidth)
                val composeUiNode = ComposeUiNode.Constructor
                // Nodes are emitted in a fixed sequence: start a reusable node, create it when
                // inserting or reuse the existing one otherwise, then set the measure policy,
                // composition locals, composite key hash and modifier, then emit the children,
                // then call endNode. Everything emitted between startReusableNode and endNode
                // becomes a child of this node.
                if (composer.applier !is Applier<*>) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(composeUiNode)
                } else {
                    composer.useNode()
                }
                rc.d_2.T(composer, boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                rc.d_2.T(composer, compositionLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val block = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from the current compoundKeyHash. Recompositions with an unchanged hash skip
                // this write.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, block)
                }
                rc.d_2.T(composer, materialized, ComposeUiNode.SetModifier)
                o0.q9_2.b(
                    option.label,
                    androidx.compose.foundation.layout.d_2.v(
                        androidx.compose.foundation.layout.d_2.s(Modifier, 0.0f, 64f, 1),
                        wc.a.N,
                        2
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 48, 0, 131068
                )
                // The content block is created under a fixed group key from MenuItemContent over
                // the same option. It is passed to sc.i_2.c together with a value derived from
                // extra.
                sc.i_2.c(
                    h2.a2_2.l.c(layoutDirection),
                    e1.c_2.c(-107185095, MenuItemContent(option, 23), composer),
                    composer,
                    56
                )
                // Closes the box node. The label and the content block above are its only
                // children.
                composer.endNode()
            }

            10 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Case 10 emits the login icon button only while ownerRef's AuthState reports that
                // the user is not logged in. When the user is logged in, this branch opens no
                // group and emits nothing.
                if (!(ownerRef as AuthState).isLoggedIn()) {
                    composer.startReplaceableGroup(1821664615)
                    val onLoginClick = extra as Function0<*>
                    val clickChanged = composer.changed(onLoginClick)
                    val remembered = composer.rememberedValue()
                    // The click handler is rebuilt through ComposeOutlines.storeAction only on
                    // first composition or when extra's function has changed. Otherwise the
                    // remembered handler is reused, so the button receives the same callback
                    // instance.
                    val onClick = (if (clickChanged || remembered == Composer.Empty) {
                        ComposeOutlines.storeAction(onLoginClick, 17, composer)
                    } else {
                        remembered
                    }) as Function0<*>
                    composer.endReplaceableGroup()
                    // The fixed test tag string gives UI tests a stable handle on this button.
                    o0.u3_2.a(
                        onClick,
                        ScreenTracking.testTag(Modifier, "modular_screen_login_icon_button"),
                        false, null, AppBarComposables.loginIcon, composer, 24576, 12
                    )
                }
            }

            11 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Case 11 shows the account button only when the current value of ownerRef's state
                // is not active. The AccountAction wraps the Navigator taken from extra.
                if (!AccountStates.current(ownerRef as State<*>).isActive) {
                    val action = AccountAction(extra as Navigator, 1)
                    // The same value, 16, is passed as the first and third numeric arguments, and
                    // 0 as the second and fourth.
                    val horizontalPadding = 16f
                    rc.d_2.b(
                        action,
                        androidx.compose.foundation.layout.a.t(Modifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10),
                        false, null, null,
                        AccountComposables.buttonContent, composer, 196656, 28
                    )
                }
            }

            else -> {
                // Else branch, reached for caseIndex 13. It emits a date icon button of size 24
                // whose click runs ownerRef, followed by extra's LocalDate as text.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.d_2.n(Modifier, 24f)
                o0.u3_2.a(ownerRef as Function0<*>, modifier, false, null, GuideComposables.dateIcon, composer, 24624, 12)
                // The label shows exactly what DateFormats.dayFormatter prints for extra's date,
                // so changing that formatter changes this text.
                val dateText = (extra as LocalDate).format(DateFormats.dayFormatter)
                o0.q9_2.b(
                    dateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070
                )
            }
        }
    }

    /**
     * Entry point used when this object is called as a Function3. p1 to p3 are cast separately for
     * each case, so callers must pass the types that the selected branch expects.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Case 0 measures p2 with the a property of p3, then reports a layout through
                // scope.H whose size is either built from the placeable or zero.
                val scope = p1 as e2.n0_2
                val placeable = (p2 as e2.k0_2).O((p3 as b3.a).a)
                // Size becomes 0L only when scope.p() is true and ownerRef, applied to extra's
                // g(), returns false. In every other case the size is built by
                // kotlin.jvm.internal.l_2.e from the placeable's a_2 and b.
                val size = if (scope.p() &&
                    !((ownerRef as Function1<Any?, Any?>).invoke((extra as v.y1_2).g()) as Boolean)
                ) {
                    0L
                } else {
                    kotlin.jvm.internal.l_2.e(placeable.a_2, placeable.b)
                }
                // The first argument is the upper 32 bits of size, which is 0 when size is 0L. The
                // second argument is read from size through b3.j_2.b. An empty map is passed, and
                // u.e_2 receives the placeable.
                scope.H((size shr 32).toInt(), b3.j_2.b(size), emptyMap<Any?, Any?>(), u.e_2(placeable, 1))
            }

            1 -> invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            2 -> {
                val composer = p2 as Composer
                // Case 2 tests with the mask 0x11 rather than 0x51. For example, with p3 = 16, 16
                // and 0x11 is 16, so the group is skipped if the composer is skipping.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The ItemListScope is created once and then reused from its slot, so the same
                // items list persists across recompositions.
                var remembered = composer.rememberedValue()
                if (remembered == Composer.Empty) {
                    remembered = ItemListScope()
                    composer.updateRememberedValue(remembered)
                }
                val listScope = remembered as ItemListScope
                val builder = ownerRef as Function1<ItemListScope, Any?>
                val listState = extra as ItemListState
                // Clearing the list before calling the builder keeps items from the previous
                // composition from piling up. The builder from ownerRef then refills the list
                // before Content renders it with extra's state.
                listScope.items.clear()
                builder.invoke(listScope)
                listScope.Content(listState, composer, 0)
                Unit
            }

            3 -> invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            // Case 4 sets a typeface span over start..end of ownerRef's Spannable. The typeface is
            // resolved through extra from the span style's family, weight, style and synthesis
            // values.
            4 -> {
                val spanStyle = p1 as o2.a0_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = ownerRef as Spannable
                val resolveTypeface = extra as Function4<Any?, Any?, Any?, Any?, Any?>
                val fontFamily = spanStyle.f
                // When the span style leaves a value null, weight falls back to t2.d0_2.o, style
                // to 0 and synthesis to 1.
                val fontWeight = spanStyle.c ?: t2.d0_2.o
                val fontStyle = t2.z_2(spanStyle.d?.a ?: 0)
                val fontSynthesis = t2.a0_2(spanStyle.e?.a ?: 1)
                val typeface = resolveTypeface.invoke(fontFamily, fontWeight, fontStyle, fontSynthesis) as Typeface
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start..end does not take the span.
                spannable.setSpan(r2.m_2(typeface), start, end, 33)
                Unit
            }

            // Cases that share an entry point are split again by caseIndex inside the target
            // method. Every index listed here must be handled there as well; 12 reaches the
            // target's else branch.
            5, 8, 12 -> {
                renderPlayerControls(p1 as AnimatedVisibilityScope, p2 as Composer)
                Unit
            }

            6, 9 -> {
                renderSheet(p1 as NavBackStackEntry, p2 as Composer)
                Unit
            }

            7, 10, 11, 13 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }

            else -> {
                // Reached for caseIndex 14 and every other unlisted index, including negative
                // ones. It renders a full-width column holding the subscription header, then an
                // optional title and subtitle.
                val composer = p2 as Composer
                if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.f(Modifier)
                val onBack = ownerRef as Function0<*>
                val viewState = extra as SubscriptionViewState
                // The column node follows the same emission sequence as the box in the RowScope
                // overload: measure policy, locals, key hash, modifier, children, then endNode.
                val columnMeasurePolicy = b0.a0_2.a(b0.o_2.c, wc.a.N, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val compositionLocals = composer.currentCompositionLocalMap
                val materialized = kotlin.jvm.internal.l_2.Z(composer, fillMaxWidth)
                val composeUiNode = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(composeUiNode)
                } else {
                    composer.useNode()
                }
                rc.d_2.T(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                rc.d_2.T(composer, compositionLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val block = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, block)
                }
                rc.d_2.T(composer, materialized, ComposeUiNode.SetModifier)
                // The header receives ownerRef as its back action, together with extra's view
                // state.
                SubscriptionScreenKt.SubscriptionHeader(onBack, viewState, null, composer, 64, 4)
                // Title and subtitle are read through the nullable chain and count as missing when
                // null or of length zero. In that case no text is emitted for that line.
                val title = viewState.subscriptionOptions?.header?.title?.takeIf { it.length > 0 }
                val subtitle = viewState.subscriptionOptions?.header?.subtitle?.takeIf { it.length > 0 }
                // Each optional text sits in its own replaceable group with a distinct key. The
                // group is opened and closed whether or not the text is shown, so the slot layout
                // stays the same when a title appears or disappears.
                composer.startReplaceableGroup(-2002825621)
                if (title != null) {
                    // The title is localized through Strings with no format arguments and drawn at
                    // size 20 with weight t2.d0_2.y. The subtitle below uses size 16 and
                    // t2.d0_2.o. Both use the same spacing value of 16 and the same z2.i_2(5)
                    // argument.
                    val text = Strings.localized(title, emptyArray<Any>(), composer)
                    val fontSize = ai.r_2.Y(20)
                    val fontWeight = t2.d0_2.y
                    val color = AppTheme.colors(composer).textColor()
                    val textWidth = androidx.compose.foundation.layout.d_2.f(Modifier)
                    val spacing = 16f
                    t0.x2_2.a(
                        text,
                        androidx.compose.foundation.layout.a.t(
                            androidx.compose.foundation.layout.a.r(textWidth, spacing, 0.0f, 2),
                            0.0f, 0.0f, 0.0f, spacing, 7
                        ),
                        color, fontSize, null, fontWeight, null, 0L, null, z2.i_2(5),
                        0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-2002805651)
                if (subtitle != null) {
                    val text = Strings.localized(subtitle, emptyArray<Any>(), composer)
                    val fontSize = ai.r_2.Y(16)
                    val fontWeight = t2.d0_2.o
                    val color = AppTheme.colors(composer).textColor()
                    val textWidth = androidx.compose.foundation.layout.d_2.f(Modifier)
                    val spacing = 16f
                    t0.x2_2.a(
                        text,
                        androidx.compose.foundation.layout.a.t(
                            androidx.compose.foundation.layout.a.r(textWidth, spacing, 0.0f, 2),
                            0.0f, 0.0f, 0.0f, spacing, 7
                        ),
                        color, fontSize, null, fontWeight, null, 0L, null, z2.i_2(5),
                        0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512
                    )
                }
                composer.endReplaceableGroup()
                // Closes the column node, which contains the header and any title or subtitle
                // shown above.
                composer.endNode()
                Unit
            }
        }
    }

    /**
     * Renders a navigation destination: case 6 shows the More screen, and the else branch, case 9,
     * shows the OTP validation screen. Each branch reports its screen to ScreenTracking after
     * composing it.
     */
    fun renderSheet(navBackStackEntry: NavBackStackEntry, composer: Composer) {
        when (caseIndex) {
            6 -> {
                val onBack = ownerRef as Function0<*>
                composer.startReplaceableGroup(-1796877989)
                val onTabChange = extra as Function2<*, *, *>
                val tabChanged = composer.changed(onTabChange)
                var remembered = composer.rememberedValue()
                if (tabChanged || remembered == Composer.Empty) {
                    // The item selection handler wraps extra's Function2 and is rebuilt only when
                    // that function changes.
                    remembered = h2.e3_2(onTabChange, 2)
                    composer.updateRememberedValue(remembered)
                }
                val onItemSelected = remembered as Function1<*, *>
                composer.endReplaceableGroup()
                MoreScreenKt.MoreScreen(onBack, onItemSelected, composer, 0)
                ScreenTracking.trackScreen("More", "more", composer, 54)
            }

            else -> {
                val route = LoginRoutes.otpRoute
                // Reads its values from the back stack entry's arguments. With no bundle, both
                // flags become false and both strings become empty. getBoolean also returns false
                // for a key that is missing from the bundle.
                val arguments: BaseBundle? = navBackStackEntry.arguments
                val proceedToSubscription = if (arguments != null) {
                    arguments.getBoolean("proceed_to_subscription")
                } else {
                    false
                }
                val backToContentDetails = if (arguments != null) {
                    arguments.getBoolean("back_to_content_details")
                } else {
                    false
                }
                val assetId = arguments?.getString("asset_id") ?: ""
                val phoneNumber = arguments?.getString("phone_number") ?: ""
                // Four replaceable groups follow in a fixed order, each remembering one callback.
                // Their keys differ, so each group's slots stay tied to their own callback.
                composer.startReplaceableGroup(1177018114)
                val effectChanged = composer.changed(proceedToSubscription)
                var effect = composer.rememberedValue()
                // The analytics effect is recreated only when proceedToSubscription changes. It is
                // passed to dd.j_2.y with Unit as the first argument.
                if (effectChanged || effect == Composer.Empty) {
                    effect = SignInAnalyticsEffect(proceedToSubscription, null)
                    composer.updateRememberedValue(effect)
                }
                val analyticsEffect = effect as Function2<*, *, *>
                composer.endReplaceableGroup()
                dd.j_2.y(Unit, analyticsEffect, composer)
                composer.startReplaceableGroup(1177027100)
                val onConfirm = ownerRef as Function3<*, *, *, *>
                // The submit callback is rebuilt when any of its four inputs changes. The
                // non-short-circuit or makes all four changed() calls run on every pass.
                val submitChanged = composer.changed(proceedToSubscription) or
                    composer.changed(onConfirm) or
                    composer.changed(assetId) or
                    composer.changed(backToContentDetails)
                var submit = composer.rememberedValue()
                if (submitChanged || submit == Composer.Empty) {
                    submit = SignInCallback(proceedToSubscription, onConfirm, assetId, backToContentDetails)
                    composer.updateRememberedValue(submit)
                }
                val onSubmit = submit as Function0<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1177036485)
                val onDismiss = extra as Function0<*>
                // The back action depends on proceedToSubscription as well as extra's dismiss
                // function. The ForwardingAction below depends only on the dismiss function.
                val backChanged = composer.changed(proceedToSubscription) or composer.changed(onDismiss)
                var back = composer.rememberedValue()
                if (backChanged || back == Composer.Empty) {
                    back = BackClickAction(proceedToSubscription, onDismiss, 2)
                    composer.updateRememberedValue(back)
                }
                val onBack = back as Function0<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1177051111)
                val dismissChanged = composer.changed(onDismiss)
                var forwarded = composer.rememberedValue()
                if (dismissChanged || forwarded == Composer.Empty) {
                    forwarded = ForwardingAction(onDismiss, 8)
                    composer.updateRememberedValue(forwarded)
                }
                val onChange = forwarded as Function1<*, *>
                composer.endReplaceableGroup()
                // proceedToSubscription goes both to the screen directly and into the submit and
                // back callbacks. phoneNumber comes straight from the arguments and is not a
                // remember key.
                OtpScreenKt.OtpValidationScreen(
                    onSubmit,
                    proceedToSubscription,
                    onBack,
                    phoneNumber,
                    onChange,
                    null,
                    composer, 0, 32
                )
                // As in case 6, tracking is composed after the screen.
                ScreenTracking.trackScreen("OTP Validation", "login", composer, 54)
            }
        }
    }

    /**
     * Content shown inside an AnimatedVisibilityScope, though the scope itself is never read. Case
     * 5 shows the main overlay, case 8 a toggle button, and the else branch, case 12, a next
     * episode countdown badge.
     */
    fun renderPlayerControls(scope: AnimatedVisibilityScope, composer: Composer) {
        when (caseIndex) {
            5 -> {
                // MainOverlayContent receives ownerRef's activity and extra's state. The three
                // leading zeros and the trailing 7 are passed as they are.
                OverlayLayouts.Overlay(
                    0, 0, 0,
                    MainOverlayContent(0, ownerRef as Mobile1001Activity, extra as State<*>),
                    composer, 0, 7
                )
            }

            8 -> {
                // In this case ownerRef is the test tag string for the toggle button.
                val modifier = ScreenTracking.testTag(Modifier, ownerRef as String)
                composer.startReplaceableGroup(782101447)
                val visibleState = extra as MutableState<*>
                val remembered = composer.rememberedValue()
                // The click handler is remembered on first composition only, with no key. It is
                // built through ComposeOutlines.storeStateAction from extra's MutableState.
                val onClick = (if (remembered == Composer.Empty) {
                    ComposeOutlines.storeStateAction(visibleState, 12, composer)
                } else {
                    remembered
                }) as Function0<*>
                composer.endReplaceableGroup()
                // The icon content wraps ToggleIconContent over the same state object that the
                // click handler was built from.
                o0.u3_2.a(
                    onClick, modifier, false, null,
                    e1.c_2.c(1130820066, ToggleIconContent(visibleState, 2), composer),
                    composer, 24582, 12
                )
            }

            else -> {
                // Emits three nested nodes. The outer row uses ownerRef's Modifier with
                // cornerRadius 10 and borderWidth 1 in the accent color. The inner row holds the
                // label. The innermost box, of size 24, holds the countdown.
                val verticalAlignment = wc.a.L
                val modifier = ownerRef as Modifier
                val cornerRadius = 10f
                val background = androidx.compose.foundation.a.e(
                    androidx.compose.ui.draw.a.b(modifier, i0.g_2.a(cornerRadius)),
                    p1.u_2.e,
                    i0.g_2.a(cornerRadius)
                )
                val borderWidth = 1f
                val bordered = androidx.compose.foundation.a.h(
                    background,
                    borderWidth,
                    AppTheme.colors(composer).accentColor(),
                    i0.g_2.a(cornerRadius)
                )
                val uiState = extra as PlayerUiState
                val rowMeasurePolicy = b0.f1_2.a(b0.o_2.a, verticalAlignment, composer, 48)
                val composition = composer.compoundKeyHash
                val compositionLocals = composer.currentCompositionLocalMap
                val materialized = kotlin.jvm.internal.l_2.Z(composer, bordered)
                val composeUiNode = ComposeUiNode.Constructor
                // The applier check is computed once and its result is reused before each of the
                // three node starts.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(composeUiNode)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                rc.d_2.T(composer, rowMeasurePolicy, setMeasurePolicy)
                val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                rc.d_2.T(composer, compositionLocals, setCompositionLocals)
                val block = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != composition) {
                    ComposeOutlines.applyCompositeKeyHash(composition, composer, composition, block)
                }
                val setModifier = ComposeUiNode.SetModifier
                rc.d_2.T(composer, materialized, setModifier)

                // The inner row passes the cornerRadius value 10 again in its modifier and asks
                // b0.o_2.g for 8. Its vertical alignment is the same one the outer row uses.
                val innerModifier = androidx.compose.foundation.layout.a.q(Modifier, cornerRadius, 5)
                val rowMeasurePolicy2 = b0.f1_2.a(b0.o_2.g(8f), verticalAlignment, composer, 54)
                val composition2 = composer.compoundKeyHash
                val compositionLocals2 = composer.currentCompositionLocalMap
                val materialized2 = kotlin.jvm.internal.l_2.Z(composer, innerModifier)
                if (!hasApplier) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(composeUiNode)
                } else {
                    composer.useNode()
                }
                rc.d_2.T(composer, rowMeasurePolicy2, setMeasurePolicy)
                rc.d_2.T(composer, compositionLocals2, setCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != composition2) {
                    ComposeOutlines.applyCompositeKeyHash(composition2, composer, composition2, block)
                }
                rc.d_2.T(composer, materialized2, setModifier)
                // The label text comes from R.string.next_episode_in and is drawn in the accent
                // color with weight t2.d0_2.y. It uses the k style of the typography read from
                // t0.d3_2.a, with z2.i_2(3) as its alignment argument.
                val string = Strings.resource(R.string.next_episode_in, composer, 0)
                val fontWeight = t2.d0_2.y
                val labelColor = AppTheme.colors(composer).accentColor()
                val typography = t0.d3_2.a
                val labelStyle = (composer.consume(typography) as t0.c3_2).k
                val textAlign = z2.i_2(3)
                t0.x2_2.a(
                    string, Modifier, labelColor, 0L, null, fontWeight, null, 0L, null, textAlign,
                    0L, 0, false, 0, 0, null, labelStyle, composer, 196656, 0, 64984
                )

                // The circle box uses the shape i0.g_2.a both in draw.a.b and for the width 1
                // accent border, and has size 24.
                val circle = i0.g_2.a
                val circleModifier = androidx.compose.foundation.a.h(
                    androidx.compose.foundation.layout.d_2.n(androidx.compose.ui.draw.a.b(Modifier, circle), 24f),
                    borderWidth,
                    AppTheme.colors(composer).accentColor(),
                    circle
                )
                val boxMeasurePolicy = b0.s_2.e(wc.a.p, false)
                val composition3 = composer.compoundKeyHash
                val compositionLocals3 = composer.currentCompositionLocalMap
                val materialized3 = kotlin.jvm.internal.l_2.Z(composer, circleModifier)
                if (!hasApplier) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(composeUiNode)
                } else {
                    composer.useNode()
                }
                rc.d_2.T(composer, boxMeasurePolicy, setMeasurePolicy)
                rc.d_2.T(composer, compositionLocals3, setCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != composition3) {
                    ComposeOutlines.applyCompositeKeyHash(composition3, composer, composition3, block)
                }
                rc.d_2.T(composer, materialized3, setModifier)
                // countdownSeconds is shown as its decimal string, with the same weight, accent
                // color and z2.i_2(3) argument as the label. Its style is built from the
                // typography's k value plus a z2.g_2 argument.
                val countdown = uiState.countdownSeconds.toString()
                val countdownColor = AppTheme.colors(composer).accentColor()
                val countdownStyle = o2.h0_2.a(
                    0, 15728639, 0L, 0L, 0L, 0L, null,
                    (composer.consume(typography) as t0.c3_2).k,
                    null, null,
                    z2.g_2(z2.f_2.a, 0)
                )
                t0.x2_2.a(
                    countdown, Modifier, countdownColor, 0L, null, fontWeight, null, 0L, null, z2.i_2(3),
                    0L, 0, false, 0, 0, null, countdownStyle, composer, 196656, 0, 64984
                )
                // The three endNode calls close, in order, the circle box, the inner row and the
                // outer row. Leaving one out would keep a node open when the caller emits its next
                // node.
                composer.endNode()
                composer.endNode()
                composer.endNode()
            }
        }
    }
}
