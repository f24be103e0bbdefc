/*
 * Builds the restricted-content dialog by emitting Compose layout nodes directly instead of
 * calling Column and Row. One class serves three roles chosen by variant: 0 delegates to a confirm
 * dialog, 1 emits the dialog body, and any other value wraps a fresh variant-1 instance in a
 * DialogCard sized to the screen width. The wrapper and the body it creates share messageId,
 * onConfirm and onClose. The file-level suppressions and opt-ins permit the internal runtime calls
 * used for node emission.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.coroutines.selects.ChangedFlagUtil
import app.ui2.DetailsWidgets
import components.DialogCard
import t2.c
import t2.y
import theme.AppTheme
import tv.app1001.android.R

/**
 * Content of the restricted content dialog (variants 1 and 2); variant 0 recomposes [ChangedFlagUtil.ConfirmDialog].
 */
class RestrictedContentDialogContent : (Composer, Int) -> Unit {
    /**
     * Only the first constructor sets this from an argument, so the second always gives 0; any
     * value other than 0 or 1 takes the card-wrapper branch.
     */
    val variant: Int
    // String resource of the message; the changed flags for variant 0
    val messageId: Int
    val onConfirm: () -> Unit
    val onClose: () -> Unit

    /**
     * Used for variant 1 and the card wrapper, where messageId must name a string resource because
     * variant 1 passes it to stringResource.
     */
    constructor(messageId: Int, onConfirm: () -> Unit, onClose: () -> Unit, variant: Int) {
        this.variant = variant
        this.messageId = messageId
        this.onConfirm = onConfirm
        this.onClose = onClose
    }

    /**
     * Forces variant 0, so in this form invoke reads its flags from messageId rather than from its
     * own changed argument.
     */
    constructor(onConfirm: () -> Unit, onClose: () -> Unit, changed: Int) {
        variant = 0
        this.onConfirm = onConfirm
        this.onClose = onClose
        messageId = changed
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // The lowest bit is ORed into the stored flags before they are passed on, so a stored
            // 0 becomes 1.
            0 -> ChangedFlagUtil.ConfirmDialog(onConfirm, onClose, composer, ChangedFlagUtil.updateChangedFlags(messageId or 1))
            1 -> {
                // The prior output is kept only when changed masked with 0xb is exactly 2 and the
                // composer is skipping; for example, changed 3 masks to 3, so the body is emitted
                // again.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val columnModifier = Modifier.fillMaxWidth().padding(24.dp)

                // Column node
                val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally, composer, 54)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materializeModifier(columnModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Computed once and reused for the check before the nested row node, since both
                // nodes use the same composer.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                // Opens the column node, creating it on first composition and reusing it
                // afterwards; everything emitted before the matching endNode at the end of this
                // branch becomes a child of the column.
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
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so a recomposition with the same hash leaves the node untouched.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)

                // Row node: title and close button
                val rowModifier = Modifier.fillMaxWidth()
                // Emitted inside the open column, so this row is the column's first child; it goes
                // through the same setup steps as the column but uses a row measure policy.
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
                val title = stringResource(R.string.accessRestricted, composer, 0)
                val titleSize = 20.sp
                val titleWeight = FontWeight.y
                Text(
                    title, Modifier.wrapContentHeight(), AppTheme.colors(composer).textColor(), titleSize, null,
                    titleWeight, null, TextUnit.Unspecified, null, TextAlign.Center, TextUnit.Unspecified,
                    TextOverflow.Ellipsis, false, 0, 0, {}, TextStyle.Default, composer, 199728, 48, 128464
                )
                IconButton(onClose, Modifier, false, null, RestrictedDialogCloseIcon.content, composer, 24576, 14)
                // Closes only the row; the message and the button below are still added to the
                // column.
                composer.endNode()

                val messageModifier = Modifier.fillMaxWidth()
                // The message resource is formatted with one argument, so a resource that contains
                // a placeholder gets it filled.
                val message = stringResource(messageId, arrayOf<Any>(""), composer)
                val messageSize = 16.sp
                val messageWeight = FontWeight.c
                Text(
                    message, messageModifier, AppTheme.colors(composer).textColor(), messageSize, null, messageWeight,
                    null, TextUnit.Unspecified, null, TextAlign.Start, TextUnit.Unspecified, TextOverflow.Clip,
                    false, 0, 0, {}, TextStyle.Default, composer, 199728, 0, 130512
                )
                val confirmModifier = Modifier.fillMaxWidth().padding(top = 12.dp)
                // The 12dp top padding adds to the column's 8dp spacing, so the gap between the
                // message and the button is 20dp.
                DetailsWidgets.PrimaryButton(
                    stringResource(R.string.iUnderstand, composer, 0), onConfirm, confirmModifier, null, false, false,
                    false, null, null, 0L, "restricted_content_dialog_i_understand", composer, 384, 6, 1016
                )
                // Closes the column and pairs with the first startReusableNode in this branch.
                composer.endNode()
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // With screenWidthDp 360, the card is 360dp wide, and the 24dp padding on each
                // side leaves 312dp for its content.
                val configuration = composer.consume(LocalConfiguration)
                val modifier = Modifier.width(configuration.screenWidthDp.dp)
                val spacing = 24.dp
                // Builds a new variant-1 instance on every pass and passes it to
                // rememberComposableLambda with a fixed key, so the card body shows this
                // instance's message and callbacks.
                DialogCard.Card(
                    modifier.padding(spacing), RoundedCornerShape(spacing), AppTheme.colors(composer).dialogBackground(),
                    null, 0.0f,
                    rememberComposableLambda(
                        1444494950, true, RestrictedContentDialogContent(messageId, onConfirm, onClose, 1), composer
                    ),
                    composer, 1572864, 56
                )
            }
        }
    }
}
