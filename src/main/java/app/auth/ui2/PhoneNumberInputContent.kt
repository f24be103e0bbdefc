/*
 * Emits a phone number entry block: a column holding a spacer, then a full-width row with a
 * clickable country code selector and a text field, then a country dropdown. State is passed
 * around through i1_2 holders. The row's positioning callback writes into selectedCountry, whose
 * value later supplies the dropdown width. focusedState sets the field border and colors. expanded
 * decides whether the dropdown shows and is captured by the selector click and dismiss callbacks.
 * Each of the three layout nodes follows the same sequence of applier check, node creation or
 * reuse, and four setter calls before its children.
 */
package app.auth.ui2

import ai.r_2
import app.compose.content.a0_2
import app.compose.content.f1_2
import app.compose.content.x_2
import app.coroutines.selects.e0_2
import h2.l3_2
import app.ui4.j1_2
import app.selection.v0_2
import app.movie.ui.e9_2
import app.movie.ui.q9_2
import app.movie.ui.t8_2
import app.movie.ui.x3_2
import app.layout.h0_2
import p1.u_2
import app.systemui.ColorPalette
import phone.PhoneInputComponents
import theme.AppTheme
import tv.app1001.android.R
import u2.f0_2
import validation.ValidationState
import w0.Composer
import w0.i1_2
import w0.o_2
import b3.a
import w0.ext.*

class PhoneNumberInputContent(
    val countryProvider: b3.b_2,
    val colorScheme: b3.k_2,
    val countries: List<*>,
    val onCountrySelected: Function1<*, *>,
    val selectedCountry: i1_2<*>,
    val selection: ValidationState,
    val enabled: Boolean,
    val textFieldValue: f0_2,
    val onValueChange: (f0_2) -> Unit,
    val dialCodeState: l3_2,
    val dropdownController: e0_2,
    val expanded: i1_2<*>,
    val dialCode: String,
    val focusedState: i1_2<*>,
    val label: String,
    val visibleState: i1_2<*>,
) : Function2<Composer, Int, Unit> {

    // Builds the whole block on each call; the constructor parameters are only read here and never
    // changed.
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed bits masked with 0xb equal 2 and B() returns true, only Q() runs and
        // nothing below is emitted.
        if ((changed and 0xb) == 2 && (composer as o_2).B()) {
            (composer as o_2).Q()
        } else {
            val modifierCompanion = i1.k_2.b
            val columnPolicy = a0_2.a(b0.o_2.c, wc.a.N, composer, 0)
            val composerImpl = composer as o_2
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = kotlin.jvm.internal.l_2.Z(composer, modifierCompanion)
            val nodeFactory = g2.e_2.b
            // Computed once and reused for the column, row and selector nodes; when false,
            // rc.d_2.C() is called before each of them.
            val hasValidApplier = composerImpl.a_2 is w0.e_2<*>
            if (!hasValidApplier) {
                rc.d_2.C()
            }
            // Column node: created while inserting, reused otherwise.
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = g2.e_2.f
            // Every node gets its setters in the same order: measure policy, locals, key hash,
            // then the materialized modifier.
            rc.d_2.T(composer, columnPolicy, setMeasurePolicy)
            val setLocals = g2.e_2.e
            rc.d_2.T(composer, columnLocals, setLocals)
            val setKeyHash = g2.e_2.i
            // The key hash setter runs only while O is true or when the value from L() differs
            // from the captured hash by r_2.i.
            if (composerImpl.O || !r_2.i(composerImpl.L(), columnKeyHash)) {
                kp.b_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = g2.e_2.c
            rc.d_2.T(composer, columnModifier, setModifier)
            // This 16f serves both as the spacer size and as the argument to every i0.g_2.a shape
            // call below.
            val spacing = 16f
            androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.d_2.g(modifierCompanion, spacing), composer)
            val fullWidth = androidx.compose.foundation.layout.d_2.f(modifierCompanion)
            // The same u_2.h value is the row background and is passed twice more to t8_2.g for
            // the field colors.
            val rowColor = u_2.h
            val rowBackground = androidx.compose.foundation.a.f(fullWidth, rowColor)
            composerImpl.W(540008538)
            val density = countryProvider
            // The position callback is rebuilt only when g reports countryProvider as changed or
            // the slot still holds the empty marker vc.d_2.x; otherwise the value from L() is
            // reused.
            val densityChanged = composerImpl.g(density)
            var positionCallback = composerImpl.L()
            val emptySlot = vc.d_2.x
            val widthState = selectedCountry
            // Records the measured row width so the dropdown can match it.
            if (densityChanged || positionCallback === emptySlot) {
                positionCallback = v0_2(density, widthState, 2)
                composerImpl.g0(positionCallback)
            }
            val onPositioned = positionCallback as (Any?) -> Unit
            composerImpl.s(false)
            val rowModifier = androidx.compose.ui.layout.a.k(rowBackground, onPositioned)
            val rowPolicy = f1_2.a(b0.o_2.a, wc.a.K, composer, 0)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val materializedRow = kotlin.jvm.internal.l_2.Z(composer, rowModifier)
            if (!hasValidApplier) {
                rc.d_2.C()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.j0()
            }
            rc.d_2.T(composer, rowPolicy, setMeasurePolicy)
            rc.d_2.T(composer, rowLocals, setLocals)
            if (composerImpl.O || !r_2.i(composerImpl.L(), rowKeyHash)) {
                kp.b_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            rc.d_2.T(composer, materializedRow, setModifier)
            // The selector uses size arguments 88f and 56f and gets the surface background and a
            // 1f outline border, both with the 16f shape.
            val selectorSize = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.r(modifierCompanion,
                    88f), 56f)
            val fieldBackground = ColorPalette.surface
            val selectorBackground = androidx.compose.foundation.a.e(selectorSize, fieldBackground, i0.g_2.a(spacing))
            val borderWidth = 1f
            val borderColor = ColorPalette.outline
            val selectorBorder = androidx.compose.foundation.a.h(selectorBackground, borderWidth, borderColor, i0.g_2.a(spacing))
            val expandedState = expanded
            // Clicking the selector runs a w.r_2 built from dialCodeState, dropdownController and
            // expanded; the tag string lets the selector be found by that name.
            val onSelectorClick = w.r_2(dialCodeState, 16, dropdownController, expandedState)
            val selectorModifier = xc.d_2.i0(androidx.compose.foundation.a.m(selectorBorder, false, null, onSelectorClick, 7),
                    "phone_number_country_code_selector")
            val centerVertically = wc.a.L
            val selectorPolicy = f1_2.a(b0.o_2.h, centerVertically, composer, 54)
            val selectorKeyHash = composerImpl.P
            val selectorLocals = composerImpl.n()
            val materializedSelector = kotlin.jvm.internal.l_2.Z(composer, selectorModifier)
            if (!hasValidApplier) {
                rc.d_2.C()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.j0()
            }
            rc.d_2.T(composer, selectorPolicy, setMeasurePolicy)
            rc.d_2.T(composer, selectorLocals, setLocals)
            if (composerImpl.O || !r_2.i(composerImpl.L(), selectorKeyHash)) {
                kp.b_2.v(selectorKeyHash, composerImpl, selectorKeyHash, setKeyHash)
            }
            rc.d_2.T(composer, materializedSelector, setModifier)
            val codeModifier = androidx.compose.foundation.layout.d_2.u(modifierCompanion, null, 3)
            // The dial code text uses an 18 unit font size; the arrow icon after it is sized 24f
            // and tinted with the outline color.
            val codeStyle = h0_2(0L, r_2.Y(18), null, 0L, 0, 0, 0L, null, 16777213)
            q9_2.b(dialCode.ifEmpty { "" }, codeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, codeStyle, composer, 48, 1572864, 65532)
            val arrowModifier = androidx.compose.foundation.layout.d_2.n(modifierCompanion, 24f)
            x3_2.a(sc.i_2.O(R.drawable.arrow_down, composer, 0), null, arrowModifier, borderColor, composer, 440, 0)
            composerImpl.s(true)
            // An 8f gap separates the closed selector from the text field inside the row.
            androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.d_2.r(modifierCompanion, 8f), composer)
            val fieldWidth = androidx.compose.foundation.layout.d_2.f(modifierCompanion)
            val fieldSize = androidx.compose.foundation.layout.d_2.g(fieldWidth, t8_2.b)
            // Focus sets both border values: when focusedState holds true the border is 2f in the
            // theme accent color, otherwise 1f in the outline color.
            val fieldBorderWidth = if (focusedState.value as Boolean) 2f else borderWidth
            composerImpl.W(-1457636343)
            val fieldBorderColor = if (focusedState.value as Boolean) AppTheme.colors(composer).accent else borderColor
            composerImpl.s(false)
            val fieldModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.a.h(fieldSize, fieldBorderWidth,
                    fieldBorderColor, i0.g_2.a(spacing)), fieldBackground, i0.g_2.a(spacing))
            composerImpl.W(-1457623758)
            var focusCallback = composerImpl.L()
            // Unlike the position and selection callbacks, this focus callback has no change check
            // and is rebuilt only while the slot holds the empty marker.
            if (focusCallback === emptySlot) {
                focusCallback = j0.n_2(focusedState, 5)
                composerImpl.g0(focusCallback)
            }
            val onFocusChanged = focusCallback as (Any?) -> Unit
            composerImpl.s(false)
            val inputModifier = xc.d_2.i0(androidx.compose.ui.focus.a.y(fieldModifier, onFocusChanged), "phone_number_input_tf")
            val fieldShape = i0.g_2.a(spacing)
            val inputFontSize = r_2.Y(18)
            val inputLineHeight = r_2.Y(28)
            // Input text uses font size 18 and line height 28; keyboardOptions comes from
            // j1_2.a(3).
            val inputStyle = h0_2(0L, inputFontSize, null, 0L, 4, 3, inputLineHeight, null, 16547837)
            val keyboardOptions = j1_2.a(3)
            // The error flag given to fieldColor is true whenever selection.error is not null,
            // combined with enabled, the current focus and the surface background.
            val fieldColors = t8_2.g(0L, 0L, PhoneInputComponents.fieldColor(selection.error != null, enabled,
                    focusedState.value as Boolean, fieldBackground, composer), 0L, rowColor, rowColor, 0L, composer, 2097051)
            val labelContent = e1.c_2.c(-1790564623, n8.f_2(label, 2), composer)
            // Label and trailing content are wrapped with e1.c_2.c; the trailing part captures
            // textFieldValue and onValueChange, the same pair passed to e9_2.b.
            val trailingContent = e1.c_2.c(15867055, x_2(20, textFieldValue, onValueChange), composer)
            e9_2.b(textFieldValue, onValueChange, inputModifier, false, false, inputStyle, null, labelContent, null,
                    trailingContent, false, null, keyboardOptions, null, true, 1, 0, null, fieldShape, fieldColors, composer,
                    817889280, 221184, 208216)
            composerImpl.s(true)
            // Both values are read while composing; the width is field a of the b3.e_2 in
            // selectedCountry, so a value of any other type fails the cast with a
            // ClassCastException.
            val isExpanded = expandedState.value as Boolean
            val dropdownWidth = (widthState.value as b3.e_2).a
            composerImpl.W(540197609)
            val onSelected = onCountrySelected
            val selectedChanged = composerImpl.g(onSelected)
            var selectCallback = composerImpl.L()
            // The selection callback captures onCountrySelected and visibleState and is rebuilt
            // when g reports onCountrySelected as changed.
            if (selectedChanged || selectCallback === emptySlot) {
                selectCallback = x_2(21, onSelected, visibleState)
                composerImpl.g0(selectCallback)
            }
            val onCountryClick = selectCallback as (Any?, Any?) -> Unit
            var dismissCallback = b0.a.h(composerImpl, false, 540202809)
            // The dismiss callback captures expanded and is built only when the slot holds the
            // empty marker.
            if (dismissCallback === emptySlot) {
                dismissCallback = j0.n_2(expandedState, 6)
                composerImpl.g0(dismissCallback)
            }
            val onDismiss = dismissCallback as (Any?) -> Unit
            composerImpl.s(false)
            // The dropdown is emitted after the row closes, inside the column, and is given the
            // expanded flag, the measured width, colorScheme, countries and both callbacks.
            PhoneInputComponents.CountryDropdown(isExpanded, dropdownWidth, colorScheme, countries, onCountryClick, onDismiss,
                    composer, 200704)
            composerImpl.s(true)
        }
    }
}
