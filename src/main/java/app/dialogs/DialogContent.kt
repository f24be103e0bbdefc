/*
 * Renders one of several dialog bodies, picked by variant, as a Compose content lambda that takes
 * a Composer and an Int of changed flags. The content variants emit nodes by hand through the
 * composer: a column, then a title row inside it with text and a close control bound to onDismiss,
 * then a message and two buttons bound to onPrimaryClick and onSecondaryClick. The wrapper
 * variants build a new DialogContent with the same three callbacks and a content variant. They
 * pass it through e1.c_2.c with a fixed integer and hand the result to dd.j_2.i with padding, a
 * shape and the theme surface color. The callbacks are only passed on to widgets and are never
 * called here.
 */
package app.dialogs

import android.content.res.Configuration
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.platform.LocalConfiguration
import app.ui2.DetailsWidgets.PrimaryButton
import app.ui2.DetailsWidgets.SecondaryButton
import app.palette.ExpandableLayoutColumnWithListeners
import app.theme.currentThemeColors
import app.ui2.DetailsWidgets
import app.movie.ui.q9_2
import app.movie.ui.u3_2
import tv.app1001.android.R
import w0.Composer
import p1.h
import t2.c
import t2.e
import t2.y
import w0.ext.*

/**
 * Dialog bodies: 0 cancel subscription, 2 confirm exit, 4 family mode.
 * 1, 3 and the default wrap 0, 2 and 4 in a rounded surface.
 */
class DialogContent(
    private val onPrimaryClick: Function0<Unit>,
    private val onSecondaryClick: Function0<Unit>,
    private val onDismiss: Function0<Unit>,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    // Every branch starts with the same early exit: when the changed bits under mask 0xb equal 2
    // and B() on the composer returns true, Q() is called and nothing is emitted. Branches 0, 2, 4
    // and the default then cast the composer to w0.o_2 unconditionally, so a Composer of any other
    // type throws ClassCastException there.
    override fun invoke(composer: Composer, int: Int) {
        // The two alignments and the base modifier are read once and shared by all branches;
        // rowAlignment goes to every title row, columnAlignment to every column, and each child
        // modifier is built from modifier.
        val rowAlignment = wc.a.L
        val columnAlignment = wc.a.O
        val modifier = i1.k_2.b
        when (variant) {
            0 -> {
                // Nothing to redraw while the inputs are unchanged
                if ((int and 0xb) == 2) {
                    val impl = composer as w0.o_2
                    if (impl.B()) {
                        impl.Q()
                        return
                    }
                }
                // 16 is used both as the column padding and as the argument for the confirm
                // button's shape, so changing it changes both.
                val padding = 16f
                val columnModifier = androidx.compose.foundation.layout.a.p(d_2.f(modifier), padding)
                // Children of the column are spaced 24 apart, and b0.a0_2.a combines that
                // arrangement with columnAlignment into the column's policy.
                val columnArrangement = b0.o_2.g(24f)
                val columnPolicy = b0.a0_2.a(columnArrangement, columnAlignment, composer, 54)
                val composerImpl = composer as w0.o_2
                // The key hash, locals and materialized modifier are captured before a0() opens
                // the node and are written into it afterwards.
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnContentModifier = composer.materializeModifier(columnModifier)
                val createNode = g2.e_2.b
                // When the composer's a_2 is not a w0.e_2, rc.d_2.C() is called before each node
                // is opened; the check runs once and its result is reused for the nested row.
                val hasApplier = composerImpl.a_2 is w0.e_2
                if (!hasApplier) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                // O decides creation: when it is true, m() builds a node from createNode;
                // otherwise j0() is called instead.
                if (composerImpl.O) {
                    composerImpl.m(createNode)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = g2.e_2.f
                // Node properties are set in a fixed order through rc.d_2.T, each paired with its
                // own g2.e_2 setter: measure policy, locals, key hash, then modifier.
                rc.d_2.T(composer, columnPolicy, setMeasurePolicy)
                val setLocals = g2.e_2.e
                rc.d_2.T(composer, columnLocals, setLocals)
                val setKeyHash = g2.e_2.i
                // The key hash is written only when O is true or when ai.r_2.i finds that L()
                // differs from the captured hash, so an unchanged node skips this write.
                if (composerImpl.O || !ai.r_2.i(composerImpl.L(), columnKeyHash)) {
                    kp.b_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = g2.e_2.c
                rc.d_2.T(composer, columnContentModifier, setModifier)
                // Title row with the close button
                val rowModifier = d_2.f(modifier)
                // The row's policy takes b0.o_2.g itself rather than a spaced value such as
                // b0.o_2.g(24f), together with rowAlignment.
                val rowPolicy = b0.f1_2.a(b0.o_2.g, rowAlignment, composer, 54)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowContentModifier = composer.materializeModifier(rowModifier)
                if (!hasApplier) {
                    rc.d_2.C()
                }
                // The row is opened with the same createNode and setters as the column, so it
                // becomes a child of the still-open column.
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(createNode)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, rowPolicy, setMeasurePolicy)
                rc.d_2.T(composer, rowLocals, setLocals)
                if (composerImpl.O || !ai.r_2.i(composerImpl.L(), rowKeyHash)) {
                    kp.b_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                rc.d_2.T(composer, rowContentModifier, setModifier)
                // The title is read from resources, sized through ai.r_2.Y(20) and drawn with
                // weight t2.d0_2.e and the theme text color; its modifier passes 8f as the third
                // of four values to a.t.
                val title = z6.c_2.b(R.string.cancelSubscription, composer, 0)
                val titleSize = ai.r_2.Y(20)
                val titleWeight = t2.d0_2.e
                q9_2.b(
                    title, androidx.compose.foundation.layout.a.t(modifier, 0f, 0f, 8f, 0f, 11),
                    currentThemeColors(composer).textColor(), titleSize, null, titleWeight, null, 0L, null, z2.i_2(5),
                    0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512
                )
                // The close control sits in the title row after the title, calls onDismiss and
                // uses the cancel-subscription close icon singleton.
                u3_2.a(onDismiss, null, false, null, CancelSubscriptionSingletons.closeIcon, composer, 24576, 14)
                // This s(true) closes the row, so the message and both buttons are children of the
                // column; the s(true) before return closes the column, and every open must stay
                // paired with a close.
                composerImpl.s(true)
                val messageModifier = d_2.f(modifier)
                val message = z6.c_2.b(R.string.cancelSubscriptionWarningDialog, composer, 0)
                val messageSize = ai.r_2.Y(16)
                val messageWeight = t2.d0_2.c
                q9_2.b(
                    message, messageModifier, currentThemeColors(composer).textColor(), messageSize, null,
                    messageWeight, null, 0L, null, z2.i_2(5), 0L, 0, false, 0, 0, null, null, composer, 199728, 0,
                    130512
                )
                val buttonHeight = 56f
                // Both buttons fill the base modifier through d_2.f and are 56 high. Only the
                // confirm button gets a shape and the theme accent color; the secondary one gets
                // p1.u_2.h through o0.w0_2.a.
                val confirmModifier = d_2.g(d_2.f(modifier), buttonHeight)
                val confirmShape = i0.g_2.a(padding)
                DetailsWidgets.DialogButton(
                    confirmModifier, onPrimaryClick, false, confirmShape, null,
                    o0.w0_2.a(currentThemeColors(composer).accentColor(), 0L, 0L, 0L, composer, 0, 14), null,
                    CancelSubscriptionSingletons.primaryLabel, composer, 12582918, 84
                )
                DetailsWidgets.DialogButton(
                    d_2.g(d_2.f(modifier), buttonHeight), onSecondaryClick, false, null, null,
                    o0.w0_2.a(p1.u_2.h, 0L, 0L, 0L, composer, 6, 14), null,
                    CancelSubscriptionSingletons.secondaryLabel, composer, 12582918, 92
                )
                composerImpl.s(true)
                return
            }
            1 -> {
                if ((int and 0xb) == 2) {
                    val impl = composer as w0.o_2
                    if (impl.B()) {
                        impl.Q()
                        return
                    }
                }
                // Variant 0 is wrapped here, with 24 used both for the outer padding and for the
                // shape, registered through e1.c_2.c under -1268269058.
                val padding = 24f
                dd.j_2.i(
                    androidx.compose.foundation.layout.a.p(d_2.f(modifier), padding), i0.g_2.a(padding),
                    currentThemeColors(composer).surfaceColor(), null, 0f,
                    e1.c_2.c(-1268269058, DialogContent(onPrimaryClick, onSecondaryClick, onDismiss, 0), composer),
                    composer, 1572870, 56
                )
                return
            }
            2 -> {
                if ((int and 0xb) == 2) {
                    val impl = composer as w0.o_2
                    if (impl.B()) {
                        impl.Q()
                        return
                    }
                }
                // The exit dialog uses padding 20 and child spacing 18; the node building that
                // follows repeats variant 0 step for step.
                val columnModifier = androidx.compose.foundation.layout.a.p(d_2.f(modifier), 20f)
                val columnArrangement = b0.o_2.g(18f)
                val columnPolicy = b0.a0_2.a(columnArrangement, columnAlignment, composer, 54)
                val composerImpl = composer as w0.o_2
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnContentModifier = composer.materializeModifier(columnModifier)
                val createNode = g2.e_2.b
                val hasApplier = composerImpl.a_2 is w0.e_2
                if (!hasApplier) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(createNode)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = g2.e_2.f
                rc.d_2.T(composer, columnPolicy, setMeasurePolicy)
                val setLocals = g2.e_2.e
                rc.d_2.T(composer, columnLocals, setLocals)
                val setKeyHash = g2.e_2.i
                if (composerImpl.O || !ai.r_2.i(composerImpl.L(), columnKeyHash)) {
                    kp.b_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = g2.e_2.c
                rc.d_2.T(composer, columnContentModifier, setModifier)
                // Title row with the close button
                val rowModifier = d_2.f(modifier)
                val rowPolicy = b0.f1_2.a(b0.o_2.g, rowAlignment, composer, 54)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowContentModifier = composer.materializeModifier(rowModifier)
                if (!hasApplier) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(createNode)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, rowPolicy, setMeasurePolicy)
                rc.d_2.T(composer, rowLocals, setLocals)
                if (composerImpl.O || !ai.r_2.i(composerImpl.L(), rowKeyHash)) {
                    kp.b_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                rc.d_2.T(composer, rowContentModifier, setModifier)
                val title = z6.c_2.b(R.string.confirmExitTitle, composer, 0)
                val titleSize = ai.r_2.Y(20)
                val titleWeight = t2.d0_2.e
                q9_2.b(
                    title, androidx.compose.foundation.layout.a.t(modifier, 0f, 0f, 8f, 0f, 11),
                    currentThemeColors(composer).textColor(), titleSize, null, titleWeight, null, 0L, null, z2.i_2(5),
                    0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512
                )
                u3_2.a(onDismiss, null, false, null, ExitDialogSingletons.closeIcon, composer, 24576, 14)
                // Closes the title row; the message and the buttons that follow belong to the
                // column.
                composerImpl.s(true)
                val messageModifier = d_2.f(modifier)
                val messageColor = currentThemeColors(composer).textColor()
                // Unlike the titles, the message passes 0L as size and null for both weight and
                // the z2.i_2 value, with different trailing integers to match.
                q9_2.b(
                    z6.c_2.b(R.string.confirmExitMessage, composer, 0), messageModifier, messageColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064
                )
                // Only the confirm button's modifier goes through androidx.compose.ui.draw.a.b
                // with a shape built from 12f; its color is the red from
                // ExpandableLayoutColumnWithListeners.
                val confirmModifier = androidx.compose.ui.draw.a.b(d_2.f(modifier), i0.g_2.a(12f))
                DetailsWidgets.DialogButton(
                    confirmModifier, onPrimaryClick, false, null, null,
                    o0.w0_2.a(ExpandableLayoutColumnWithListeners.red, 0L, 0L, 0L, composer, 0, 14), null,
                    ExitDialogSingletons.primaryLabel, composer, 12582912, 92
                )
                // Neither button here gets a fixed height, unlike the 56 of variant 0.
                DetailsWidgets.DialogButton(
                    d_2.f(modifier), onSecondaryClick, false, null, null,
                    o0.w0_2.a(p1.u_2.h, 0L, 0L, 0L, composer, 6, 14), null,
                    ExitDialogSingletons.secondaryLabel, composer, 12582918, 92
                )
                // Closes the exit dialog's column.
                composerImpl.s(true)
                return
            }
            3 -> {
                if ((int and 0xb) == 2) {
                    val impl = composer as w0.o_2
                    if (impl.B()) {
                        impl.Q()
                        return
                    }
                }
                // Variant 2 is wrapped with padding 24 but a shape built from 20, so unlike
                // variant 1 and the default the two values differ; its e1.c_2.c key is 2089423106.
                dd.j_2.i(
                    androidx.compose.foundation.layout.a.p(d_2.f(modifier), 24f), i0.g_2.a(20f),
                    currentThemeColors(composer).surfaceColor(), null, 0f,
                    e1.c_2.c(2089423106, DialogContent(onPrimaryClick, onSecondaryClick, onDismiss, 2), composer),
                    composer, 1572870, 56
                )
                return
            }
            4 -> {
                if ((int and 0xb) == 2) {
                    val impl = composer as w0.o_2
                    if (impl.B()) {
                        impl.Q()
                        return
                    }
                }
                // The family mode body uses padding 24 and spacing 8, with the same column and row
                // building as variant 0.
                val columnModifier = androidx.compose.foundation.layout.a.p(d_2.f(modifier), 24f)
                val columnArrangement = b0.o_2.g(8f)
                val columnPolicy = b0.a0_2.a(columnArrangement, columnAlignment, composer, 54)
                val composerImpl = composer as w0.o_2
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnContentModifier = composer.materializeModifier(columnModifier)
                val createNode = g2.e_2.b
                val hasApplier = composerImpl.a_2 is w0.e_2
                if (!hasApplier) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(createNode)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = g2.e_2.f
                rc.d_2.T(composer, columnPolicy, setMeasurePolicy)
                val setLocals = g2.e_2.e
                rc.d_2.T(composer, columnLocals, setLocals)
                val setKeyHash = g2.e_2.i
                if (composerImpl.O || !ai.r_2.i(composerImpl.L(), columnKeyHash)) {
                    kp.b_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = g2.e_2.c
                rc.d_2.T(composer, columnContentModifier, setModifier)
                // Title row with the close button
                val rowModifier = d_2.f(modifier)
                val rowPolicy = b0.f1_2.a(b0.o_2.g, rowAlignment, composer, 54)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowContentModifier = composer.materializeModifier(rowModifier)
                if (!hasApplier) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(createNode)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, rowPolicy, setMeasurePolicy)
                rc.d_2.T(composer, rowLocals, setLocals)
                if (composerImpl.O || !ai.r_2.i(composerImpl.L(), rowKeyHash)) {
                    kp.b_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                rc.d_2.T(composer, rowContentModifier, setModifier)
                val title = z6.c_2.b(R.string.familyModeTitle, composer, 0)
                val titleSize = ai.r_2.Y(20)
                val titleWeight = t2.d0_2.y
                // This title passes 0L as color instead of the theme text color, uses weight
                // t2.d0_2.y and z2.i_2(3) instead of 5, and takes d_2.u(modifier, null, 3) in
                // place of a padded modifier.
                q9_2.b(
                    title, d_2.u(modifier, null, 3), 0L, titleSize, null, titleWeight, null, 0L, null, z2.i_2(3), 0L,
                    2, false, 0, 0, null, null, composer, 199728, 48, 128468
                )
                // The close control uses the family mode close icon singleton and calls onDismiss.
                u3_2.a(onDismiss, null, false, null, FamilyModeSingletons.closeIcon, composer, 24576, 14)
                composerImpl.s(true)
                val descriptionModifier = d_2.f(modifier)
                // Like the title, the description passes 0L as color, so neither text here reads
                // currentThemeColors.
                q9_2.b(
                    z6.c_2.b(R.string.familyModeDescription, composer, 0), descriptionModifier, 0L, ai.r_2.Y(16), null,
                    t2.d0_2.c, null, 0L, null, z2.i_2(5), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130516
                )
                // Only the turn-on button's modifier passes 12f as the second value to a.t, on top
                // of the full-width base.
                val turnOnModifier = androidx.compose.foundation.layout.a.t(d_2.f(modifier), 0f, 12f, 0f, 0f, 13)
                // PrimaryButton takes its fixed string identifier eleventh, after the modifier;
                // SecondaryButton takes its identifier third, before the modifier, so the argument
                // orders differ.
                PrimaryButton(
                    z6.c_2.b(R.string.turnOnKey, composer, 0), onPrimaryClick, turnOnModifier, null, false, false, false,
                    null, null, 0L, "safe_mode_dialog_turn_on", composer, 384, 6, 1016
                )
                val cancelModifier = d_2.f(modifier)
                SecondaryButton(
                    z6.c_2.b(R.string.cancel, composer, 0), onSecondaryClick, "safe_mode_dialog_cancel", cancelModifier,
                    false, false, false, composer, 3456, 112
                )
                // Closes the family mode column.
                composerImpl.s(true)
                return
            }
            else -> {
                if ((int and 0xb) == 2) {
                    val impl = composer as w0.o_2
                    if (impl.B()) {
                        impl.Q()
                        return
                    }
                }
                // Any variant outside 0 to 4 ends up here and shows variant 4 inside a surface.
                val configurationLocal = LocalConfiguration
                // Here composerImpl, not composer, is passed on to the theme lookup, to e1.c_2.c
                // and to dd.j_2.i, and the trailing integer is 1572864 instead of 1572870.
                val composerImpl = composer as w0.o_2
                // Width follows the screen width from the current configuration
                val screenModifier = d_2.m((composerImpl.l(configurationLocal) as Configuration).screenWidthDp)
                val padding = 24f
                // As in variant 1, padding 24 serves both the outer padding and the shape; the
                // inner content is registered under -718147682.
                dd.j_2.i(
                    androidx.compose.foundation.layout.a.p(screenModifier, padding), i0.g_2.a(padding),
                    currentThemeColors(composerImpl).surfaceColor(), null, 0f,
                    e1.c_2.c(-718147682, DialogContent(onPrimaryClick, onSecondaryClick, onDismiss, 4), composerImpl),
                    composerImpl, 1572864, 56
                )
                return
            }
        }
    }
}
