/*
 * Lays out sheet content by driving the composer directly: layout nodes are emitted with a0, then
 * either m or j0, then setters through rc.d_2.T, and each node is closed by a matching s(true).
 * The first function stacks an optional drag-handle box above the caller's content in a column.
 * The second emits a header and an option list only for an active r7.a result. The third hands a
 * dismiss handler, the sheet state, a shape and wrapped consent content to h1_2.a. Each function
 * returns early through Q when the changed bits match and B is true, and rebuilds cached lambdas
 * only when their inputs change.
 */
package sheet

import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.domain.model.consent.ConsentUserResponse
import tv.app1001.android.R
import w0.Composer
import w0.m3_2
import b0.b
import w0.ext.*

fun SheetContentComposable(
    windowInsets: (Composer, Int) -> b0.s1_2,
    animatable: v.e_2,
    dragHandle: ((Composer, Int) -> Unit)?,
    sheetState: w1_2,
    onDismissRequest: () -> Unit,
    scope: el.e0_2,
    content: (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // empty is compared by identity with the slot value returned by L, and zero is passed to both
    // windowInsets and dragHandle.
    val start = wc.a.N
    val empty = vc.d_2.x
    val zero = 0
    val baseModifier = i1.k_2.b
    // Skip when nothing changed
    if ((changed and 3) == 2) {
        val skipComposer = composer as w0.o_2
        if (skipComposer.B()) {
            skipComposer.Q()
            return
        }
    }
    val modifier = b0.u1_2.a(androidx.compose.foundation.layout.d_2.f(baseModifier), windowInsets(composer, zero))
    val composerImpl = composer as w0.o_2
    val animatableChanged = composerImpl.i(animatable)
    var graphicsBlock = composerImpl.L()
    // The stored block is reused unless animatable changed or the slot still holds empty; only
    // then is a new s.h0_2 block over animatable built and handed to g0.
    if (animatableChanged || graphicsBlock === empty) {
        graphicsBlock = s.h0_2(animatable, 24)
        composerImpl.g0(graphicsBlock)
    }
    val layerModifier = androidx.compose.ui.graphics.a.r(modifier, graphicsBlock as (Any?) -> Unit)
    val columnPolicy = b0.a0_2.a(b0.o_2.c, start, composerImpl, 0)
    val compositeKey = composerImpl.P
    val locals = composerImpl.n()
    val materialized = kotlin.jvm.internal.l_2.Z(composerImpl, layerModifier)
    val constructor = g2.e_2.b
    // When a_2 is not a w0.e_2, the call ends with NullPointerException after rc.d_2.C; the handle
    // box reuses this result.
    val hasApplier = composerImpl.a_2 is w0.e_2
    if (!hasApplier) {
        rc.d_2.C()
        throw NullPointerException()
    }
    // Emit the column layout node
    composerImpl.a0()
    // O picks the branch: m builds from constructor, otherwise j0 is called; the same split recurs
    // for the handle box.
    if (composerImpl.O) {
        composerImpl.m(constructor)
    } else {
        composerImpl.j0()
    }
    val setMeasurePolicy = g2.e_2.f
    rc.d_2.T(composerImpl, columnPolicy, setMeasurePolicy)
    val setLocals = g2.e_2.e
    rc.d_2.T(composerImpl, locals, setLocals)
    val setCompositeKey = g2.e_2.i
    // The composite key is written only when O is set or ai.r_2.i finds it differs from L's value;
    // otherwise the write is skipped.
    if (composerImpl.O || !ai.r_2.i(composerImpl.L(), compositeKey)) {
        kp.b_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
    }
    val setModifier = g2.e_2.c
    rc.d_2.T(composerImpl, materialized, setModifier)
    val columnScope = b0.d0_2.a
    // This W is balanced by s(false) after the optional handle, so the calls pair up whether or
    // not dragHandle is null.
    composerImpl.W(-1636564008)
    if (dragHandle != null) {
        val collapseDescription = androidx.compose.material3.internal.a.e(R.string.m3c_bottom_sheet_collapse_description,
                composerImpl)
        val dismissDescription = androidx.compose.material3.internal.a.e(R.string.m3c_bottom_sheet_dismiss_description,
                composerImpl)
        val expandDescription = androidx.compose.material3.internal.a.e(R.string.m3c_bottom_sheet_expand_description,
                composerImpl)
        val handleModifier = columnScope.b(baseModifier, wc.a.O)
        // Plain or, rather than ||, makes all six checks run on every pass, even after an earlier
        // one is true.
        val invalid = composerImpl.g(sheetState) or composerImpl.g(dismissDescription) or
                composerImpl.g(onDismissRequest) or composerImpl.g(expandDescription) or
                composerImpl.i(scope) or composerImpl.g(collapseDescription)
        var semanticsBlock = composerImpl.L()
        if (invalid || semanticsBlock === empty) {
            semanticsBlock = b0.u_2(sheetState, dismissDescription, expandDescription, collapseDescription,
                    onDismissRequest, scope, 1)
            composerImpl.g0(semanticsBlock)
        }
        val semanticsModifier = m2.l_2.a(handleModifier, true, semanticsBlock as (Any?) -> Unit)
        val boxPolicy = b0.s_2.e(wc.a.g, false)
        val handleKey = composerImpl.P
        val handleLocals = composerImpl.n()
        val handleMaterialized = kotlin.jvm.internal.l_2.Z(composerImpl, semanticsModifier)
        if (!hasApplier) {
            rc.d_2.C()
            throw NullPointerException()
        }
        // Emit the box that hosts the drag handle
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.j0()
        }
        rc.d_2.T(composerImpl, boxPolicy, setMeasurePolicy)
        rc.d_2.T(composerImpl, handleLocals, setLocals)
        if (composerImpl.O || !ai.r_2.i(composerImpl.L(), handleKey)) {
            kp.b_2.v(handleKey, composerImpl, handleKey, setCompositeKey)
        }
        rc.d_2.T(composerImpl, handleMaterialized, setModifier)
        // The handle is drawn inside the box, and the following s(true) closes that box node.
        dragHandle(composerImpl, zero)
        composerImpl.s(true)
    }
    composerImpl.s(false)
    // content runs after the handle inside the column, with the fixed value 6; the final s(true)
    // closes the column's a0.
    content(columnScope, composerImpl, 6)
    composerImpl.s(true)
}

fun ApplicationContentComposable(
    result: r7.c_2,
    status: ApplicationStatus,
    headerState: lp.d_2,
    onHeaderEvent: (Any?) -> Unit,
    listState: am.e_2,
    onItemClick: (Any?) -> Unit,
    itemsState: m3_2<*>,
    composer: Composer,
    changed: Int,
) {
    val start = wc.a.N
    val empty = vc.d_2.x
    val baseModifier = i1.k_2.b
    // Skip when nothing changed
    if ((changed and 0xb) == 2) {
        val skipComposer = composer as w0.o_2
        if (skipComposer.B()) {
            skipComposer.Q()
            return
        }
    }
    // Any other result or status emits nothing.
    if (result is r7.a && status == ApplicationStatus.ACTIVE) {
        val columnPolicy = b0.a0_2.a(b0.o_2.c, start, composer, 0)
        val composerImpl = composer as w0.o_2
        val compositeKey = composerImpl.P
        val locals = composerImpl.n()
        val materialized = kotlin.jvm.internal.l_2.Z(composer, baseModifier)
        val constructor = g2.e_2.b
        if (composerImpl.a_2 !is w0.e_2) {
            rc.d_2.C()
            throw NullPointerException()
        }
        // Emit the column layout node
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.j0()
        }
        rc.d_2.T(composer, columnPolicy, g2.e_2.f)
        rc.d_2.T(composer, locals, g2.e_2.e)
        val setCompositeKey = g2.e_2.i
        if (composerImpl.O || !ai.r_2.i(composerImpl.L(), compositeKey)) {
            kp.b_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        rc.d_2.T(composer, materialized, g2.e_2.c)
        dd.k0_2.J(androidx.compose.foundation.layout.d_2.f(baseModifier), 0L, 0L, 0L, 0L, headerState, onHeaderEvent,
                composer, 262150, 30)
        // The cast throws if itemsState holds anything that is not a List.
        val value = itemsState.value as List<*>
        composerImpl.W(-2142068920)
        val callbackChanged = composerImpl.g(onItemClick)
        var callback = composerImpl.L()
        // The u.e0_2 wrapper around onItemClick is rebuilt only when onItemClick changed or the
        // slot holds empty.
        if (callbackChanged || callback === empty) {
            callback = u.e0_2(13, onItemClick)
            composerImpl.g0(callback)
        }
        composerImpl.s(false)
        app.home.screen.ConsentScreen.OptionList(listState, value, callback as (Any?) -> Unit, composer, 64)
        composerImpl.s(true)
    }
}

fun ConsentSheetComposable(
    sheetState: w1_2,
    response: ConsentUserResponse,
    title: String,
    message: String,
    onDismissResult: (Any?) -> Unit,
    onResponse: (Any?) -> Unit,
    scope: el.e0_2,
    composer: Composer,
    changed: Int,
) {
    // Skip when nothing changed
    if ((changed and 0xb) == 2) {
        val skipComposer = composer as w0.o_2
        if (skipComposer.B()) {
            skipComposer.Q()
            return
        }
    }
    // The dismiss handler bundles scope, sheetState and onDismissResult and is passed first to
    // h1_2.a, followed by sheetState, the shape and the ep.g_2 container color.
    val dismissHandler = w.r_2(scope, 24, sheetState, onDismissResult)
    val shape = i0.g_2.a(24)
    val containerColor = ep.g_2.m(composer).i()
    // The content argument wraps ConsentSheetContent under key 102033502 and carries the same
    // sheet state, scope and callbacks.
    h1_2.a(dismissHandler, null, sheetState, 0.0f, shape, containerColor, 0L, 0.0f, 0L, null, null, null,
            e1.c_2.c(102033502, app.home.screen.ConsentSheetContent(sheetState, response, title, message, onResponse,
                    onDismissResult, scope), composer), composer,
            0, 384, 4042)
}
