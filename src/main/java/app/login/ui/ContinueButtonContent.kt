/*
 * Serves three composable pieces of the login flows from one Function3 class, chosen by a kind tag
 * that each secondary constructor fixes. Kind 0 builds a clickable modifier from a string and a
 * Role. Kind 1 lays out the create-password column with one validation row per rule and a continue
 * button. Kind 2 places the phone-number continue button. Calls to invoke either return the
 * modifier or route through content to one of the two renderers. The data and extra fields hold
 * the per-kind objects and are cast back by type, so kind and the stored objects must come from
 * the same constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.login.ui

import app.auth.createpassword.CreatePasswordState
import login.phone.PhoneNumberState
import app.common.focus.FocusManagerAction
import app.compose.screens.HashUtils
import app.compose.support.KeyHashUtils
import app.coroutines.selects.ChangedFlagUtil
import app.coroutines.selects.CoroutineScope
import app.ui2.DetailsWidgets
import details.DetailsComposables
import app.interaction.InteractionSource
import app.compose.content.ArrangementDefaults
import app.layout.ColumnPolicies
import app.layout.ColumnScope
import app.layout.align
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.ui.materializeModifier
import app.network.auth.AuthRequestHelper
import app.runtime.Applier
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.state.ComposerValues
import app.runtime.util.ComposeRuntimeUtils
import app.text.resources.ResourceStrings
import app.ui.ModifierCompanion
import app.ui.focus.FocusManager
import app.ui.node.NodeCallbacks
import app.ui.semantics.Role
import app1001.common.domain.model.login.PasswordRegexRule
import tv.app1001.android.R
import w0.ext.*

class ContinueButtonContent private constructor(
    val kind: Int,
    val enabled: Boolean,
    val data: Any?,
    val extra: Any?,
    val onContinue: () -> Unit
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    // Kind 1, where value is stored as enabled and later reaches PrimaryButton's disabled
    // parameter.
    constructor(
        state: CreatePasswordState,
        coroutineScope: CoroutineScope,
        onContinue: () -> Unit,
        value: Boolean
    ) : this(1, value, state, coroutineScope, onContinue)

    // Kind 2, where the FocusManager travels in extra and is wrapped into the button's click
    // action.
    constructor(
        data: PhoneNumberState,
        enabled: Boolean,
        fieldState: FocusManager,
        onContinue: () -> Unit
    ) : this(2, enabled, data, fieldState, onContinue)

    // Kind 0, where submitted becomes enabled, email becomes data, and the Role becomes extra.
    constructor(
        submitted: Boolean,
        email: String,
        content: Role,
        loginRegisterContent: () -> Unit
    ) : this(0, submitted, email, content, loginRegisterContent)

    // For kind 0 only p2 is read, as the composer. For kinds 1 and 2, p1 is the ColumnScope, p2
    // the composer, and p3 the changed flags as a Number.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Builds the clickable modifier, remembering an interaction source unless the indication is node based
                val composer = p2 as ComposerImpl
                // This replace group must be closed by the end call just before the return; the
                // inner groups use distinct keys so the composer can tell the two branches apart.
                composer.startReplaceGroup(-756081143)
                val indication = composer.consume(androidx.compose.foundation.d_2.a) as Indication
                val interactionSource: InteractionSource?
                if (indication is IndicationNodeFactory) {
                    composer.startReplaceGroup(617140216)
                    composer.end(false)
                    interactionSource = null
                } else {
                    composer.startReplaceGroup(617248189)
                    val remembered = composer.rememberedValue()
                    // When the slot holds EMPTY, as on the first composition, a new source comes
                    // from HashUtils.rememberInteractionSource; otherwise the stored one is
                    // reused.
                    interactionSource = (if (remembered === ComposerValues.EMPTY) HashUtils.rememberInteractionSource(composer) else remembered) as InteractionSource
                    composer.end(false)
                }
                // The casts to String and Role throw if this instance was not built with the kind
                // 0 constructor.
                val clickableModifier = androidx.compose.foundation.a.k(
                    ModifierCompanion.EMPTY,
                    interactionSource,
                    indication,
                    enabled,
                    data as String,
                    extra as Role,
                    onContinue
                )
                composer.end(false)
                return clickableModifier
            }
            1 -> {
                content(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                // Any kind other than 0 and 1 lands here, and content sends it to the phone
                // renderer.
                content(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    fun content(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            1 -> renderContent(scope, composer, changed)
            else -> renderPhoneContent(scope, composer, changed)
        }
    }

    private fun renderContent(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // The group is skipped only when the composer is skipping and the masked flags equal 16;
        // for example, changed 16 gives 16 and may skip, while changed 17 gives 17 and recomposes.
        if ((changed and 0x51) == 16) {
            val skipComposer = composer as ComposerImpl
            if (skipComposer.skipping) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        val b1 = ModifierCompanion.EMPTY
        val arrangement = ArrangementDefaults.spacedBy(8)
        val state = data as CreatePasswordState
        val coroutineScope = extra as CoroutineScope
        val continueEnabled = enabled
        // The children are spaced 8 apart and aligned to the start.
        val rowArrangement = ColumnPolicies.measurePolicy(arrangement, AuthRequestHelper.START, composer, 6)
        val composerImpl = composer as ComposerImpl
        val keyHash = composerImpl.compoundKeyHash
        val locals = composerImpl.currentLocals()
        val modifier = composer.materializeModifier(b1)
        val nodeConstructor = NodeCallbacks.CONSTRUCTOR
        // Emits the column layout node and applies its policy, locals, key hash and modifier
        if (composerImpl.applier !is Applier) {
            ComposeRuntimeUtils.invalidApplier()
        }
        composerImpl.startReusableNode()
        // A node is created on insertion; on recomposition the existing node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        ComposeRuntimeUtils.updateNode(composer, rowArrangement, NodeCallbacks.SET_MEASURE_POLICY)
        ComposeRuntimeUtils.updateNode(composer, locals, NodeCallbacks.SET_LOCALS)
        val setKeyHash = NodeCallbacks.SET_KEY_HASH
        // The key hash is written only on insertion or when the remembered value differs, which
        // avoids redundant node updates.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            KeyHashUtils.setKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposeRuntimeUtils.updateNode(composer, modifier, NodeCallbacks.SET_MODIFIER)
        // This group wraps the loop and is closed after it, so the number of rows can change
        // between compositions.
        composerImpl.startReplaceGroup(-186602563)
        @Suppress("UNCHECKED_CAST")
        for ((rule, satisfied) in state.passwordRules as List<Pair<PasswordRegexRule, Boolean>>) {
            DetailsComposables.ValidationRow(
                valid = satisfied,
                text = ResourceStrings.formatStringByName(rule.key, arrayOf<Any>(), composer),
                isError = !satisfied && state.showInvalidRules,
                modifier = androidx.compose.foundation.layout.d_2.f(b1),
                composer = composer,
                changed = 3072,
                changed1 = 0
            )
        }
        composerImpl.end(false)
        val modifier1 = androidx.compose.foundation.layout.d_2.f(b1)
        // An empty password keeps the button from being enabled regardless of the stored flag,
        // which is passed separately as disabled.
        val hasPassword = state.password.length > 0
        DetailsWidgets.PrimaryButton(
            text = ResourceStrings.getString(R.string.continueButton, composer, 0),
            onClick = ChangedFlagUtil.createOnClick(coroutineScope, onContinue),
            modifier = modifier1,
            customFormatter = null,
            enabled = hasPassword,
            disabled = continueEnabled,
            preventPlus = false,
            customRegex = null,
            customSequence = null,
            atLength = 0L,
            testTagText = "create_password_continue_button",
            composer = composer,
            changed = 384,
            changed1 = 6,
            changed2 = 968
        )
        // This closes the reusable node started above; the true argument matches the node-level
        // start.
        composerImpl.end(true)
    }

    private fun renderPhoneContent(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // If bits 0xe of changed are unset, scope is checked: 4 is added if it changed, 2 if not.
        // For example, changed 0 with an unchanged scope yields 2.
        val flags = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
        // Skipping needs the masked flags to equal 18, so the value 2 from the example above
        // always recomposes.
        if ((flags and 0x5b) == 18) {
            val skipComposer = composer as ComposerImpl
            if (skipComposer.skipping) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        val text = ResourceStrings.getString(R.string.continueButton, composer, 0)
        val phoneState = data as PhoneNumberState
        // The button is clickable only with a non-empty phone text and no auth error.
        val isClickable = phoneState.userPhoneNumberTextFieldValue.annotatedString.text.length > 0 && phoneState.authError == null
        val b1 = ModifierCompanion.EMPTY
        // The button is centered horizontally within the column.
        val rowModifier = scope.align(b1, AuthRequestHelper.CENTER_HORIZONTALLY)
        val modifier = androidx.compose.foundation.layout.d_2.f(rowModifier)
        val fieldState = extra as FocusManager
        val isEnabled = enabled
        DetailsWidgets.PrimaryButton(
            text = text,
            onClick = FocusManagerAction(fieldState, onContinue, 2),
            modifier = modifier,
            customFormatter = null,
            enabled = isClickable,
            disabled = isEnabled,
            preventPlus = false,
            customRegex = null,
            customSequence = null,
            atLength = 0L,
            testTagText = "phone_number_continue_button",
            composer = composer,
            changed = 0,
            changed1 = 6,
            changed2 = 968
        )
    }
}
