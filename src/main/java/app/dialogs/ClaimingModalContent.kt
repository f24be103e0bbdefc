/*
 * Composes the claiming modal from fixed inputs: an outer node holding a title row, a description,
 * a main button and, only when eligible is false, a remind-later button. eligible picks every text
 * and the main button's identifier string, packageType matters only for the eligible description,
 * and ispName is formatted into the ISP-specific strings. onDismiss goes to the call after the
 * title, onClaim to the main button and onRemindLater to the second button. The title row repeats
 * the outer node's setup sequence, reusing its factory, setters and applier check.
 */
package app.dialogs

import app1001.common.domain.model.subscription.PackageType

import app.compose.content.f1_2
import app.compose.content.h1_2

import i1.Modifier
import androidx.compose.ui.materialize

import app.movie.ui.q9_2
import app.movie.ui.u3_2

import tv.app1001.android.R

import w0.Composer
import w0.p1_2
import t2.c
import t2.e
import w0.ext.*

class ClaimingModalContent(
    val eligible: Boolean,
    val packageType: PackageType,
    val ispName: String,
    val onClaim: () -> Unit,
    val onRemindLater: () -> Unit,
    val onDismiss: () -> Unit
) : (Composer, Int) -> Unit {
    // changed and 0xb keeps bits 0, 1 and 3: for changed = 2 the result is 2 and the body is
    // skipped when impl.B() is true; for changed = 3 the result is 3, so the body always runs.
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports nothing changed
        if ((changed and 0xb) == 2 && (composer as w0.o_2).B()) {
            (composer as w0.o_2).Q()
        } else {
            val companion = i1.k_2.b
            val modifier: Modifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d_2.f(companion), 16f)
            val alignment = wc.a.O
            val arrangement = b0.o_2.g(24f)
            val columnPolicy = b0.a0_2.a(arrangement, alignment, composer, 54)
            val impl = composer as w0.o_2
            // Key hash, locals and materialized modifier are read before impl.a0() and written
            // after it in the order policy, locals, key hash, modifier; the row below keeps the
            // same order.
            val columnKeyHash = impl.P
            val columnLocals: p1_2 = impl.n()
            val columnModifier: Modifier = composer.materialize(modifier)
            val factory = g2.e_2.b
            val hasApplier = impl.a_2 is w0.e_2
            // hasApplier is computed once and checked again before the row; when impl.a_2 is not a
            // w0.e_2, rc.d_2.C() runs and a NullPointerException ends composition.
            if (!hasApplier) {
                rc.d_2.C()
                throw NullPointerException()
            }
            impl.a0()
            if (impl.O) {
                impl.m(factory)
            } else {
                impl.j0()
            }
            val setPolicy = g2.e_2.f
            rc.d_2.T(composer, columnPolicy, setPolicy)
            val setLocals = g2.e_2.e
            rc.d_2.T(composer, columnLocals, setLocals)
            val setKeyHash = g2.e_2.i
            // The key hash is written only when impl.O is true or impl.L() differs from the hash
            // read above.
            if (impl.O || impl.L() != columnKeyHash) {
                kp.b_2.v(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            val setModifier = g2.e_2.c
            rc.d_2.T(composer, columnModifier, setModifier)

            // Title row
            val rowModifier: Modifier = androidx.compose.foundation.layout.d_2.f(companion)
            // Uses the property b0.o_2.g, not the b0.o_2.g(24f) call used for the outer node.
            val rowPolicy: h1_2 = f1_2.a(b0.o_2.g, wc.a.L, composer, 54)
            val rowKeyHash = impl.P
            val rowLocals: p1_2 = impl.n()
            val rowMaterialized: Modifier = composer.materialize(rowModifier)
            if (!hasApplier) {
                rc.d_2.C()
                throw NullPointerException()
            }
            impl.a0()
            if (impl.O) {
                impl.m(factory)
            } else {
                impl.j0()
            }
            rc.d_2.T(composer, rowPolicy, setPolicy)
            rc.d_2.T(composer, rowLocals, setLocals)
            if (impl.O || impl.L() != rowKeyHash) {
                kp.b_2.v(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            rc.d_2.T(composer, rowMaterialized, setModifier)
            val title = z6.c_2.b(R.string.claimingModalTitle, composer, 0)
            val titleSize = ai.r_2.Y(20)
            val titleWeight = t2.d0_2.e
            q9_2.b(title, androidx.compose.foundation.layout.a.t(companion, 0f, 0f, 8f, 0f, 11), ep.g_2.m(composer).f(), titleSize,
                null, titleWeight, null, 0L, null, z2.i_2(5), 0L, 0, false, 0, 0, null, null, composer, 199728, 0,
                130512)
            // onDismiss is the only caller-supplied value here; the content comes from the shared
            // ClaimDialogSingletons.iconButtonContent.
            u3_2.a(onDismiss, null, false, null, ClaimDialogSingletons.iconButtonContent, composer, 24576, 14)
            // Pairs with the title row's setup; the outer node's matching impl.s(true) is the
            // final call.
            impl.s(true)

            val descriptionModifier: Modifier = androidx.compose.foundation.layout.d_2.f(companion)
            val recond: String
            // With eligible and PackageType.Sport the text is sportClaimingModalDescription
            // formatted with ispName; with eligible and any unlisted type it is
            // claimingModalDescription without ispName; when not eligible it is
            // notEligibleIspPlanMessage, whatever packageType is.
            if (eligible) {
                // Each branch opens impl.W with its own integer key and ends with impl.s(false); a
                // new branch needs the same pairing.
                impl.W(-1625082603)
                if (packageType == PackageType.Entertainment) {
                    impl.W(501769942)
                    recond = z6.c_2.c(R.string.entertainmentClaimingModalDescription, arrayOf(ispName), composer)
                    impl.s(false)
                } else if (packageType == PackageType.Sport) {
                    impl.W(501777230)
                    recond = z6.c_2.c(R.string.sportClaimingModalDescription, arrayOf(ispName), composer)
                    impl.s(false)
                } else if (packageType == PackageType.Ultimate) {
                    impl.W(501784337)
                    recond = z6.c_2.c(R.string.ultimateClaimingModalDescription, arrayOf(ispName), composer)
                    impl.s(false)
                } else {
                    impl.W(501790914)
                    recond = z6.c_2.b(R.string.claimingModalDescription, composer, 0)
                    impl.s(false)
                }
                impl.s(false)
            } else {
                impl.W(-1624235001)
                recond = z6.c_2.c(R.string.notEligibleIspPlanMessage, arrayOf(ispName), composer)
                impl.s(false)
            }
            val descriptionSize = ai.r_2.Y(16)
            val descriptionWeight = t2.d0_2.c
            q9_2.b(recond, descriptionModifier, ep.g_2.m(composer).f(), descriptionSize, null, descriptionWeight, null, 0L,
                null, z2.i_2(5), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512)

            val buttonModifier: Modifier = androidx.compose.foundation.layout.d_2.f(companion)
            val buttonText: String
            // Eligible users get the fixed claimNow text and others get goToIspApp formatted with
            // ispName; onClaim is passed in both cases.
            if (eligible) {
                impl.W(-1623716960)
                buttonText = z6.c_2.b(R.string.claimNow, composer, 0)
                impl.s(false)
            } else {
                impl.W(-1623618039)
                buttonText = z6.c_2.c(R.string.goToIspApp, arrayOf(ispName), composer)
                impl.s(false)
            }
            // The identifier string after 0L also follows eligible, so it changes together with
            // the texts above.
            pc.k_2.s(
                buttonText,
                onClaim,
                buttonModifier,
                null,
                false,
                false,
                false,
                null,
                null,
                0L,
                if (eligible) "super_cell_activation_dialog_claim_now" else "super_cell_activation_dialog_go_to_supercell",
                composer,
                384,
                0,
                1016
            )
            // This W and s(false) pair runs whether or not the remind-later button is added, so it
            // stays balanced in both cases.
            impl.W(501827700)
            if (!eligible) {
                val remindModifier: Modifier = androidx.compose.foundation.layout.d_2.f(companion)
                pc.k_2.v(
                    z6.c_2.b(R.string.remindMeLater, composer, 0),
                    onRemindLater,
                    "super_cell_activation_dialog_remind_me_later",
                    remindModifier,
                    false,
                    false,
                    false,
                    composer,
                    3456,
                    112
                )
            }
            impl.s(false)
            impl.s(true)
        }
    }
}
