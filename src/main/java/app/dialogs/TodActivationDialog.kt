/*
 * Builds the TOD activation dialog and a text input row by emitting Compose layout nodes directly.
 * The fields are untyped and their meaning depends on variant: 0 emits the dialog body, 1 wraps a
 * new variant-0 instance in a rounded DialogCard, and 2 or above renders DetailsWidgets.TextInput
 * from a FieldState. Each constructor fixes which shapes the fields take, and invoke casts them
 * back, so the variant and the constructor used must agree. Each node is started, created or
 * reused, given its measure policy, locals, key hash and modifier, filled with children, and then
 * ended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import w0.RuntimeInternals.rememberComposableLambda
import w0.RuntimeInternals.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.FieldState
import app.ui2.DetailsWidgets
import components.DialogCard
import t2.e
import theme.AppTheme
import tv.app1001.android.R

/**
 * Content of the TOD activation dialog (variants 0 and 1) and of an input field row (variant 2).
 */
class TodActivationDialogContent : (Composer, Int) -> Unit {
    /**
     * Variants 0 and 1 read target, firstAction and secondAction as no-argument lambdas, while any
     * other value reads target as a FieldState.
     */
    val variant: Int
    val target: Any
    val active: Boolean
    val firstAction: Function<*>
    val secondAction: Function<*>

    /**
     * Callers must pass 0 or 1 here, because with 2 or more invoke would cast the stored onWatch
     * lambda to FieldState and throw ClassCastException.
     */
    constructor(onWatch: () -> Unit, active: Boolean, onCancel: () -> Unit, onClose: () -> Unit, variant: Int) {
        this.variant = variant
        target = onWatch
        this.active = active
        firstAction = onCancel
        secondAction = onClose
    }

    /**
     * Always gives variant 2; the two change callbacks are stored as Function1 and are only cast
     * back and forwarded, never invoked here.
     */
    constructor(state: FieldState, onFirstChange: Function1<*, *>, onSecondChange: Function1<*, *>, active: Boolean) {
        variant = 2
        target = state
        firstAction = onFirstChange
        secondAction = onSecondChange
        this.active = active
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Skips only when the masked flags equal 2 and the composer is skipping; otherwise
                // the whole body is emitted again.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val columnModifier = Modifier.fillMaxWidth().padding(20.dp)
                // These unchecked casts hold because the first constructor stored lambdas in these
                // fields.
                val onWatch = target as () -> Unit
                val onCancel = firstAction as () -> Unit
                val onClose = secondAction as () -> Unit

                // Column node
                val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(18.dp), Alignment.CenterHorizontally, composer, 54)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materializeModifier(columnModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Computed once and reused before the nested row node, since both nodes use the
                // same composer.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                // Everything emitted before the endNode at the end of this branch becomes a child
                // of this column: the row, the logo, the description and both buttons.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // Writes the key hash only on insertion or when it has changed since the last
                // composition.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)

                // Row node: title and close button
                val rowModifier = Modifier.fillMaxWidth()
                // As the first child of the column, this row sits directly above the logo; the
                // title's 8dp end padding keeps it clear of the close button.
                val rowPolicy = rowMeasurePolicy(b0.o_2.g, Alignment.CenterVertically, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materializeModifier(rowModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                val title = stringResource(R.string.unlockTodAccess, composer, 0)
                val titleSize = 20.sp
                val titleWeight = FontWeight.e
                Text(
                    title, Modifier.padding(end = 8.dp), AppTheme.colors(composer).textColor(), titleSize, null,
                    titleWeight, null, TextUnit.Unspecified, null, TextAlign.Start, TextUnit.Unspecified,
                    TextOverflow.Clip, false, 0, 0, {}, TextStyle.Default, composer, 199728, 0, 130512
                )
                IconButton(onClose, Modifier, false, null, TodDialogCloseIcon.content, composer, 24576, 14)
                // Ends the row; the logo and everything after it are column children spaced 18dp
                // apart.
                composer.endNode()

                // The content description is null, so accessibility services get no description of
                // the logo.
                Image(
                    painterResource(R.drawable.tod_logo, composer, 0), null, Modifier, Alignment.Center,
                    ContentScale.Fit, 0.0f, null, composer, 56, 124
                )
                val descriptionModifier = Modifier.fillMaxWidth()
                val descriptionColor = AppTheme.colors(composer).textColor()
                // Size, weight and alignment are left unspecified, so they come from
                // TextStyle.Default and the defaults of the Text component.
                Text(
                    stringResource(R.string.todAccessDescription, composer, 0), descriptionModifier, descriptionColor,
                    TextUnit.Unspecified, null, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified,
                    TextOverflow.Clip, false, 0, 0, {}, TextStyle.Default, composer, 48, 0, 131064
                )
                val watchModifier = Modifier.fillMaxWidth()
                // onWatch and the active flag are passed unchanged to the primary button.
                DetailsWidgets.PrimaryButton(
                    stringResource(R.string.watchOnTod, composer, 0), onWatch, watchModifier, null, false, active,
                    false, null, null, 0L, "tod_activation_dialog_watch_on_tod", composer, 384, 6, 984
                )
                val cancelModifier = Modifier.fillMaxWidth()
                // The cancel button is the last child of the column and receives onCancel, which
                // is separate from the onClose used by the close icon.
                DetailsWidgets.SecondaryButton(
                    stringResource(R.string.cancel, composer, 0), onCancel, "tod_activation_dialog_cancel_button",
                    cancelModifier, false, false, false, composer, 3456, 112
                )
                // Closes the column and pairs with the first startReusableNode in this branch.
                composer.endNode()
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The card fills the width minus 24dp on each side, so inside a 400dp-wide parent
                // it spans 352dp, with 20dp rounded corners.
                val modifier = Modifier.fillMaxWidth().padding(24.dp)
                val shape = RoundedCornerShape(20.dp)
                val surfaceColor = AppTheme.colors(composer).dialogBackground()
                // Built from this instance's fields on every pass, so the card body gets the same
                // callbacks and active flag as the wrapper.
                val content = TodActivationDialogContent(
                    target as () -> Unit, active, firstAction as () -> Unit, secondAction as () -> Unit, 0
                )
                DialogCard.Card(
                    modifier, shape, surfaceColor, null, 0.0f,
                    rememberComposableLambda(675678318, true, content, composer), composer, 1572870, 56
                )
            }
            else -> {
                // The same skip rule as the other branches: the prior output is kept only when the
                // masked flags equal 2 and the composer is skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // This cast holds for the second constructor; the field's current value is read
                // once and passed along with the state itself.
                val state = target as FieldState
                val fieldValue = state.value
                val onFirstChange = firstAction as Function1<*, *>
                val onSecondChange = secondAction as Function1<*, *>
                // Both change callbacks and the active flag are passed to TextInput unchanged.
                DetailsWidgets.TextInput(fieldValue, onFirstChange, onSecondChange, state, active, composer, 4096)
            }
        }
    }
}
