/*
 * Renders one of six Compose content blocks as a composable lambda, chosen by caseIndex, and the
 * runtime calls it with a Composer and change flags. The constructors store up to five untyped
 * captures in value, onClick, detail, host and onNavigate. invoke casts those captures to the
 * types its case expects, so a capture that does not match its case throws ClassCastException
 * during composition. The blocks are an error screen, two code input fields backed by
 * OtpValidationState and ResetPasswordOtpState, a message body with optional retry and close
 * buttons, a date range picker and a payment status screen. The layout blocks emit UI nodes
 * directly, pairing each startReusableNode with an endNode, and remember click callbacks keyed on
 * the captures they wrap.
 */
package app.category.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import w0.RuntimeInternals.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.StateActionHandler
import app.subscription3.PaymentComposables
import app.datepicker.DateRangeSingletons
import app.details.DetailsComposables
import app.dialogs.FeedbackDialog
import app.feed.NavigationLambda
import app.otp.ValueChangeLambda
import app.otp2.OtpValidationState
import app.resetpassword.ResetPasswordOtpState
import app.movie.ui.SliderDefaults
import app.slider.SliderKt
import app.state.FeedListState
import app.subscription3.LinearGradientShader
import app.subscription3.PaymentStatus
import app.subscription3.PaymentStatusSingletons
import app.subscription3.RetryPaymentAction
import app.systemui.ColorPalette
import app.ui.CommonUtils
import app.ui.StateRemember
import app.util.TimeHelper
import app1001.common.domain.model.subscription.PackageType
import java.time.LocalDate
import kotlin.reflect.KFunction
import tv.app1001.android.R

/**
 * Implements Function2<Composer, Int, Unit> so an instance can stand where composable content is
 * expected. One class serves every case, which is why every capture is typed Any? and is only
 * given a real type inside the matching branch of invoke.
 */
class ContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke. Values 0 to 4 pick a specific block, and any other value falls
     * through to the payment status block.
     */
    @JvmField
    val caseIndex: Int
    /**
     * The primary capture, whose type depends on caseIndex. It is a State holding a
     * FeedListState.Error for 0, an OtpValidationState for 1, a ResetPasswordOtpState for 2, a
     * MutableIntState holding a string resource id for 3, the start LocalDate for 4, and a
     * nullable PaymentStatus otherwise.
     */
    @JvmField
    val value: Any?
    @JvmField
    val onClick: Any?
    @JvmField
    val detail: Any?
    @JvmField
    val host: Any?
    @JvmField
    val onNavigate: Any?

    constructor(value: Any?, onClick: Function0<*>, detail: Any?, host: Any?, onNavigate: Any?, caseIndex: Int) {
        // General constructor: the caller supplies the case index and must pair it with captures
        // of the types that case casts to, since nothing here checks them.
        this.caseIndex = caseIndex
        this.value = value
        this.onClick = onClick
        this.detail = detail
        this.host = host
        this.onNavigate = onNavigate
    }

    /**
     * Used by the code input cases. onNavigate is the value-change function, detail the
     * SoftwareKeyboardController and onClick the FocusManager, while host is stored as given. In
     * cases 1 and 2 invoke casts host to KFunction and passes all four, with a 0 or 1 tag, to
     * ValueChangeLambda.
     */
    constructor(
        value: Any?,
        onNavigate: Function1<*, *>,
        detail: SoftwareKeyboardController,
        onClick: FocusManager,
        host: kotlin.jvm.internal.j_2,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.value = value
        this.onNavigate = onNavigate
        this.detail = detail
        this.onClick = onClick
        this.host = host
    }

    /**
     * Fixes caseIndex to 4, the date range block. value, detail and host are read as the start,
     * end and selected dates. onNavigate and onClick are combined into the picker's selection
     * handler, and onClick also drives the close icon.
     */
    constructor(value: LocalDate, detail: LocalDate, host: LocalDate, onNavigate: Function1<*, *>, onClick: Function0<*>) {
        this.caseIndex = 4
        this.value = value
        this.detail = detail
        this.host = host
        this.onNavigate = onNavigate
        this.onClick = onClick
    }

    /**
     * Fixes caseIndex to 0, the error block. value is the State read for the error and detail the
     * State holding the PackageType. onClick and onNavigate are forwarded to errorContent, and
     * host is cast to KFunction in invoke to build the retry handler.
     */
    constructor(value: MutableState<*>, host: EventHandlerRef, onClick: Function0<*>, onNavigate: Function1<*, *>, detail: MutableState<*>) {
        this.caseIndex = 0
        this.value = value
        this.host = host
        this.onClick = onClick
        this.onNavigate = onNavigate
        this.detail = detail
    }

    /**
     * Every branch emits its block unless the flags masked with 0b1011 equal 0b0010 while
     * composer.skipping is true. In that case skipToGroupEnd keeps the output of the previous
     * composition and none of the captures are read.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val composer_ = composer
        // Each case index renders a different content block.
        when (caseIndex) {
            0 -> {
                if ((flags and 0b1011) != 0b0010 || !composer_.skipping) {
                    val errorState = value as State<*>
                    // The same State is read twice, once for the message and once for the whole
                    // error. Both casts require it to hold a FeedListState.Error at this moment,
                    // so any other FeedListState value throws here.
                    val message = (errorState.value as FeedListState.Error).message
                    val error = errorState.value as FeedListState.Error
                    val packageType = (detail as State<*>).value as PackageType
                    // The replace group gives the remembered retry handler a fixed slot position,
                    // separate from what errorContent stores.
                    composer_.startReplaceGroup(97254510)
                    val changed_ = composer_.changed(errorState)
                    val reference = host as KFunction<*>
                    // The handler is rebuilt only when the error State object or the function
                    // reference differs from the last composition, or when the slot still holds
                    // Composer.Empty on first composition. Otherwise the stored StateActionHandler
                    // is reused, so errorContent receives the same lambda instance across
                    // recompositions.
                    val changed = changed_ or composer_.changed(reference)
                    var retryCallback = composer_.rememberedValue()
                    if (changed || retryCallback == Composer.Empty) {
                        retryCallback = StateActionHandler(reference, errorState, 1)
                        composer_.updateRememberedValue(retryCallback)
                    }
                    composer_.endReplaceGroup()
                    // Only the retry callback is wrapped here. onClick and onNavigate reach
                    // errorContent unchanged, cast to their function types.
                    DetailsComposables.errorContent(
                        message,
                        null,
                        error,
                        false,
                        retryCallback as Function0<*>,
                        onClick as Function0<*>,
                        onNavigate as Function1<*, *>,
                        packageType,
                        composer_,
                        PackageType.`$stable` shl 21 or 512,
                        10
                    )
                } else composer_.skipToGroupEnd()
            }
            1 -> {
                if ((flags and 0b1011) != 0b0010 || !composer_.skipping) {
                    val validation = value as OtpValidationState
                    val text = validation.code
                    // Requests a number keyboard with a Go IME action for the code field.
                    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Go)
                    val isError = validation.isError
                    val accent = ColorPalette.accent
                    // The color set passed to inputField is built from ColorPalette.accent twice,
                    // a tint of the theme background, the theme surface, white and
                    // Color.Transparent. The theme colors are read through the composer, so a
                    // theme change recomposes this field.
                    val textColors = o0.t8_2.g(Color.White, accent, ColorPalette.tint(CommonUtils.colors(composer_).background), 0L, CommonUtils.colors(composer_).surface, accent, Color.Transparent, composer_, 2096920)
                    // The test tag tells this field apart from the case 2 field in UI tests, and
                    // the two blocks otherwise share the same modifier chain.
                    val fieldModifier = androidx.compose.foundation.layout.d_2.h(Modifier.fillMaxWidth(), 40.dp, 56.dp).testTag("otp_validation_tf")
                    val shape = i0.g_2.a(16)
                    // The edit handler is a fresh ValueChangeLambda built on every pass through
                    // this branch. It carries the value-change function, the keyboard controller,
                    // the focus manager and the host reference, plus tag 0. Tag 0 is what
                    // separates its routing from case 2, which passes tag 1.
                    SliderKt.inputField(text, fieldModifier, 6, SliderDefaults.Outlined, 45, 0.0f, ValueChangeLambda(onNavigate as Function1<*, *>, detail as SoftwareKeyboardController, onClick as FocusManager, host as KFunction<*>, 0), false, null, isError, null, keyboardOptions, null, null, shape, textColors, 0.0f, 0.0f, composer_, 28032, 48, 210336)
                } else composer_.skipToGroupEnd()
            }
            2 -> {
                if ((flags and 0b1011) != 0b0010 || !composer_.skipping) {
                    // Mirrors case 1 line for line, except for the state type, the test tag and
                    // ValueChangeLambda tag 1. A styling change made to one field usually has to
                    // be repeated here to keep the two identical.
                    val state = value as ResetPasswordOtpState
                    val code = state.code
                    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Go)
                    val error = state.isError
                    val accent = ColorPalette.accent
                    val cs = o0.t8_2.g(Color.White, accent, ColorPalette.tint(CommonUtils.colors(composer_).background), 0L, CommonUtils.colors(composer_).surface, accent, Color.Transparent, composer_, 2096920)
                    val layout = androidx.compose.foundation.layout.d_2.h(Modifier.fillMaxWidth(), 40.dp, 56.dp).testTag("otp_reset_password_tf")
                    val shape = i0.g_2.a(16)
                    SliderKt.inputField(code, layout, 6, SliderDefaults.Outlined, 45, 0.0f, ValueChangeLambda(onNavigate as Function1<*, *>, detail as SoftwareKeyboardController, onClick as FocusManager, host as KFunction<*>, 1), false, null, error, null, keyboardOptions, null, null, shape, cs, 0.0f, 0.0f, composer_, 28032, 48, 210336)
                } else composer_.skipToGroupEnd()
            }
            3 -> {
                if ((flags and 0b1011) != 0b0010 || !composer_.skipping) {
                    // Builds a full-width column padded by 20.dp, with children spaced 18.dp apart
                    // and centered horizontally. It holds a message Text and a row of optional
                    // buttons.
                    val content = Modifier.fillMaxWidth().padding(20.dp)
                    val vColumn = Arrangement.spacedBy(18.dp)
                    val messageState = value as MutableIntState
                    val retryCallback = onClick as Function0<*>
                    val closeCallback = detail as Function0<*>
                    // showRetry and showClose are read as Boolean on each composition, so flipping
                    // either MutableState recomposes this block and adds or removes its button. A
                    // non-Boolean value throws at the cast.
                    val showRetry: State<*> = host as MutableState<*>
                    val showClose: State<*> = onNavigate as MutableState<*>
                    val containerPolicy = columnMeasurePolicy(vColumn, Alignment.CenterHorizontally, composer_, 54)
                    val keyHash = composer_.compoundKeyHash
                    val localMap = composer_.currentCompositionLocalMap
                    val modifier = composer_.materializeModifier(content)
                    val emit = ComposeUiNode.Constructor
                    // valid is computed once and checked before each node is started. This block
                    // checks it twice, for the column and then the row.
                    val valid = composer_.applier is Applier<*>
                    if (!valid) invalidApplier()
                    // Node emission order: startReusableNode, then createNode on first insertion
                    // or useNode to reuse the existing node. Then the measure policy, composition
                    // locals, key hash and modifier are set. Nodes started before the matching
                    // endNode become children of this node.
                    composer_.startReusableNode()
                    if (composer_.inserting) composer_.createNode(emit) else composer_.useNode()
                    val setMeasure = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer_).set(containerPolicy, setMeasure)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer_).set(localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is applied only when inserting or when it differs
                    // from the remembered value, so an unchanged node skips the update on
                    // recomposition.
                    if (composer_.inserting || composer_.rememberedValue() != keyHash) {
                        StateRemember.applyCompositeKeyHash(keyHash, composer_, keyHash, setKeyHash)
                    }
                    val modifierSetter = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer_).set(modifier, modifierSetter)
                    // messageState holds a string resource id, so changing its int switches the
                    // displayed text. An id that names no string resource makes stringResource
                    // throw.
                    val msg = stringResource(messageState.intValue, composer_, 0)
                    val fontSize = 18.sp
                    val errorColor = CommonUtils.colors(composer_).textPrimary
                    // The message is centered twice, by its alignment in the column and by
                    // TextAlign.Center, and is padded only at its end by 8.dp.
                    Text(msg, with(ColumnScopeInstance) { Modifier.padding(end = 8.dp).align(Alignment.CenterHorizontally) }, errorColor, fontSize, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer_, 3072, 0, 130544)
                    val rowContent = Modifier.fillMaxWidth()
                    // SpaceEvenly gives equal gaps around the buttons, so when only one is visible
                    // it sits centered in the full-width row.
                    val rowPlacementPolicy = rowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.Top, composer_, 6)
                    val rowKeyHash = composer_.compoundKeyHash
                    val rowLocalMap = composer_.currentCompositionLocalMap
                    val rowModifier = composer_.materializeModifier(rowContent)
                    if (!valid) invalidApplier()
                    composer_.startReusableNode()
                    // The row node is started while the column node is still open, which makes it
                    // the column's second child after the Text.
                    if (composer_.inserting) composer_.createNode(emit) else composer_.useNode()
                    Updater<ComposeUiNode>(composer_).set(rowPlacementPolicy, setMeasure)
                    Updater<ComposeUiNode>(composer_).set(rowLocalMap, setLocals)
                    if (composer_.inserting || composer_.rememberedValue() != rowKeyHash) {
                        StateRemember.applyCompositeKeyHash(rowKeyHash, composer_, rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer_).set(rowModifier, modifierSetter)
                    // Each optional button sits in its own replace group, so the slots after it
                    // keep their positions whether or not the button is shown.
                    composer_.startReplaceGroup(-164517112)
                    if (showRetry.value as Boolean) {
                        val retryText = stringResource(R.string.retry, composer_, 0)
                        composer_.startReplaceGroup(-164509326)
                        val changed = composer_.changed(retryCallback)
                        var onRetry = composer_.rememberedValue()
                        if (changed || onRetry == Composer.Empty) {
                            // The retry callback is rebuilt through rememberCallback only when
                            // retryCallback changed or the slot is empty. Otherwise the remembered
                            // value is reused as the click handler.
                            onRetry = StateRemember.rememberCallback(retryCallback, 22, composer_)
                        }
                        val retryAction = onRetry as Function0<*>
                        composer_.endReplaceGroup()
                        FeedbackDialog.dialogButton(null, false, false, false, false, 0L, 0L, 0L, 0L, "video_error_dialog_retry", retryText, retryAction, composer_, 805306368, 0, 511)
                    }
                    composer_.endReplaceGroup()
                    composer_.startReplaceGroup(-164504760)
                    if (showClose.value as Boolean) {
                        val closeText = stringResource(R.string.close, composer_, 0)
                        composer_.startReplaceGroup(-164496974)
                        val changed = composer_.changed(closeCallback)
                        val remembered = composer_.rememberedValue()
                        // Same rule as retry: the close action is rebuilt only when closeCallback
                        // changed or the slot is empty, and the remembered value is used
                        // otherwise.
                        val closeAction = (if (changed || remembered == Composer.Empty) StateRemember.rememberCallback(closeCallback, 23, composer_) else remembered) as Function0<*>
                        composer_.endReplaceGroup()
                        FeedbackDialog.dialogButton(null, false, false, false, false, 0L, 0L, 0L, 0L, "video_error_dialog_close", closeText, closeAction, composer_, 805306368, 0, 511)
                    }
                    composer_.endReplaceGroup()
                    // The first endNode closes the row and the second closes the column. Dropping
                    // either would leave a node open, and every later node would attach under the
                    // wrong parent.
                    composer_.endNode()
                    composer_.endNode()
                } else composer_.skipToGroupEnd()
            }
            4 -> {
                if ((flags and 0b1011) != 0b0010 || !composer_.skipping) {
                    // Fills the available space with the theme background and stacks a close-icon
                    // box, two 16.dp spacers and the date range picker in a top-start column.
                    val content = Modifier.fillMaxSize().background(CommonUtils.colors(composer_).background)
                    val startDate = value as LocalDate
                    val endDate = detail as LocalDate
                    val selectedDate = host as LocalDate
                    val onRangeChange = onNavigate as Function1<*, *>
                    val onDismiss = onClick as Function0<*>
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer_, 0)
                    val keyHash = composer_.compoundKeyHash
                    val localMap = composer_.currentCompositionLocalMap
                    val modifier = composer_.materializeModifier(content)
                    val emit = ComposeUiNode.Constructor
                    val valid = composer_.applier is Applier<*>
                    if (!valid) invalidApplier()
                    composer_.startReusableNode()
                    if (composer_.inserting) composer_.createNode(emit) else composer_.useNode()
                    val setMeasure = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer_).set(columnPolicy, setMeasure)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer_).set(localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer_.inserting || composer_.rememberedValue() != keyHash) {
                        StateRemember.applyCompositeKeyHash(keyHash, composer_, keyHash, setKeyHash)
                    }
                    val modifierSetter = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer_).set(modifier, modifierSetter)
                    val content1 = Modifier.fillMaxWidth().padding(30.dp)
                    // A top-start box, full width with 30.dp padding, whose only child is the icon
                    // button.
                    val vCard = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash1 = composer_.compoundKeyHash
                    val localMap1 = composer_.currentCompositionLocalMap
                    val modifier1 = composer_.materializeModifier(content1)
                    if (!valid) invalidApplier()
                    composer_.startReusableNode()
                    if (composer_.inserting) composer_.createNode(emit) else composer_.useNode()
                    Updater<ComposeUiNode>(composer_).set(vCard, setMeasure)
                    Updater<ComposeUiNode>(composer_).set(localMap1, setLocals)
                    if (composer_.inserting || composer_.rememberedValue() != keyHash1) {
                        StateRemember.applyCompositeKeyHash(keyHash1, composer_, keyHash1, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer_).set(modifier1, modifierSetter)
                    // onDismiss is the icon button's click handler directly. Below it is also
                    // folded into the picker's selection handler.
                    IconButton(onDismiss, with(b_2.a_2) { Modifier.align(wc.a.x) }, false, null, DateRangeSingletons.iconContent, composer_, 24576, 12)
                    // Closes the box, so the spacer and picker that follow become children of the
                    // outer column.
                    composer_.endNode()
                    val spacing = 16f
                    Spacer(androidx.compose.foundation.layout.d_2.n(Modifier, spacing.dp), composer_)
                    // Each date is taken to its start-of-day LocalDateTime and then turned into
                    // epoch milliseconds by TimeHelper, because dateRangePicker takes millis. Any
                    // two moments on the same date therefore give the same value, since only the
                    // date part reaches the conversion.
                    val startTime = startDate.atStartOfDay()
                    val startMillis = TimeHelper.toEpochMillis(startTime)
                    val endTime = endDate.atStartOfDay()
                    val endMillis = TimeHelper.toEpochMillis(endTime)
                    val selectedTime = selectedDate.atStartOfDay()
                    val selectedDateMillis = TimeHelper.toEpochMillis(selectedTime)
                    composer_.startReplaceGroup(1343503694)
                    // The selection handler is keyed on both callbacks, so replacing either one
                    // rebuilds the NavigationLambda. On first composition the slot holds
                    // Composer.Empty and the handler is always built.
                    val changed = composer_.changed(onRangeChange) or composer_.changed(onDismiss)
                    var onSelected = composer_.rememberedValue()
                    if (changed || onSelected == Composer.Empty) {
                        onSelected = NavigationLambda(onRangeChange, onDismiss, 3)
                        composer_.updateRememberedValue(onSelected)
                    }
                    val onRangeSelected = onSelected as Function1<*, *>
                    composer_.endReplaceGroup()
                    // The picker gets the start, end and selected millis in that order, plus the
                    // remembered handler. A selection is reported only through that handler.
                    DetailsComposables.dateRangePicker(startMillis, endMillis, selectedDateMillis, onRangeSelected, composer_, 0)
                    Spacer(androidx.compose.foundation.layout.d_2.n(Modifier, spacing.dp), composer_)
                    // Closes the outer column, after the trailing spacer has been added as its
                    // last child.
                    composer_.endNode()
                } else composer_.skipToGroupEnd()
            }
            else -> {
                if ((flags and 0b1011) != 0b0010 || !composer_.skipping) {
                    val fillMaxSize = Modifier.fillMaxSize()
                    // These two fixed colors are the ends of the LinearGradientShader that fills
                    // the outer column. The column spreads a close box, a centered text block and
                    // a buttons column with SpaceBetween.
                    val topColor = Color(0xFF000119)
                    val bottomColor = Color(0xFF212240)
                    val content = fillMaxSize.background(LinearGradientShader(topColor, bottomColor))
                    val columnArrangement = Arrangement.SpaceBetween
                    // status may be null, and every later use checks for that. A null status gets
                    // the close button and the 24.dp top padding like a failure, but no watch,
                    // retry or dismiss button.
                    val status = value as PaymentStatus?
                    val closeCallback = onClick as Function0<*>
                    val icon = detail as b3.k_2
                    val watchCallback = host as Function0<*>
                    val retryCallback = onNavigate as Function0<*>
                    val verticalArrangement = columnMeasurePolicy(columnArrangement, Alignment.CenterHorizontally, composer_, 54)
                    val keyHash = composer_.compoundKeyHash
                    val localMap = composer_.currentCompositionLocalMap
                    val modifier1 = composer_.materializeModifier(content)
                    val emit = ComposeUiNode.Constructor
                    val valid = composer_.applier is Applier<*>
                    if (!valid) invalidApplier()
                    composer_.startReusableNode()
                    if (composer_.inserting) composer_.createNode(emit) else composer_.useNode()
                    val setMeasure = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer_).set(verticalArrangement, setMeasure)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer_).set(localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer_.inserting || composer_.rememberedValue() != keyHash) {
                        StateRemember.applyCompositeKeyHash(keyHash, composer_, keyHash, setKeyHash)
                    }
                    val modifierSetter = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer_).set(modifier1, modifierSetter)
                    // A box with an empty modifier that holds the close button. When the close
                    // button is not shown, the box stays empty but is still emitted, so the outer
                    // column keeps three children.
                    val trailing = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash1 = composer_.compoundKeyHash
                    val localMap1 = composer_.currentCompositionLocalMap
                    val modifier2 = composer_.materializeModifier(Modifier)
                    if (!valid) invalidApplier()
                    composer_.startReusableNode()
                    if (composer_.inserting) composer_.createNode(emit) else composer_.useNode()
                    Updater<ComposeUiNode>(composer_).set(trailing, setMeasure)
                    Updater<ComposeUiNode>(composer_).set(localMap1, setLocals)
                    if (composer_.inserting || composer_.rememberedValue() != keyHash1) {
                        StateRemember.applyCompositeKeyHash(keyHash1, composer_, keyHash1, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer_).set(modifier2, modifierSetter)
                    composer_.startReplaceGroup(-235507155)
                    // Close is shown unless status is non-null and successful. A null status
                    // therefore still shows it.
                    if (!(status != null && status.isSuccess)) {
                        composer_.startReplaceGroup(-235503830)
                        // Keyed on status and closeCallback. RetryPaymentAction uses tag 0 here,
                        // tag 1 for retry and tag 2 for dismiss, and each wraps the same status
                        // with a different callback.
                        val changed = composer_.changed(status) or composer_.changed(closeCallback)
                        var onClose = composer_.rememberedValue()
                        if (changed || onClose == Composer.Empty) {
                            onClose = RetryPaymentAction(status, closeCallback, 0)
                            composer_.updateRememberedValue(onClose)
                        }
                        val closeAction = onClose as Function0<*>
                        composer_.endReplaceGroup()
                        DetailsComposables.closeButton(closeAction, icon, Modifier.fillMaxWidth().padding(top = 40.dp).background(Color.Transparent), composer_, 384, 0)
                    }
                    composer_.endReplaceGroup()
                    // Closes the close-button box, so the next node becomes the outer column's
                    // second child.
                    composer_.endNode()
                    val contentArrangement = Arrangement.Center
                    val contentModifier = androidx.compose.foundation.layout.d_2.t(Modifier.fillMaxWidth())
                    val edgePadding = 16f
                    // Worked values: a successful status gives 16.dp on all sides and no extra
                    // top. A failed or null status adds 24.dp on top, for 40.dp of top space in
                    // total, because chained padding modifiers add up.
                    val descriptionModifier = contentModifier.padding(edgePadding.dp).padding(top = if (status != null && status.isSuccess) 0.dp else 24.dp)
                    val contentPolicy = columnMeasurePolicy(contentArrangement, Alignment.CenterHorizontally, composer_, 54)
                    val keyHash2 = composer_.compoundKeyHash
                    val localMap2 = composer_.currentCompositionLocalMap
                    val modifier3 = composer_.materializeModifier(descriptionModifier)
                    if (!valid) invalidApplier()
                    composer_.startReusableNode()
                    if (composer_.inserting) composer_.createNode(emit) else composer_.useNode()
                    Updater<ComposeUiNode>(composer_).set(contentPolicy, setMeasure)
                    Updater<ComposeUiNode>(composer_).set(localMap2, setLocals)
                    if (composer_.inserting || composer_.rememberedValue() != keyHash2) {
                        StateRemember.applyCompositeKeyHash(keyHash2, composer_, keyHash2, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer_).set(modifier3, modifierSetter)
                    // statusIcon always receives the status, including null, and decides its own
                    // output from it.
                    DetailsComposables.statusIcon(null, status, composer_, 0, 1)
                    val titleRes = status?.titleRes
                    composer_.startReplaceGroup(-235467304)
                    // A null status or a null titleRes skips the lookup, so the title shows an
                    // empty string. The replace group keeps the conditional stringResource call in
                    // its own slot group.
                    val title = if (titleRes == null) null else stringResource(titleRes, composer_, 0)
                    composer_.endReplaceGroup()
                    val titleText = title ?: ""
                    val titleSize = 20.sp
                    val titleWeight = FontWeight(700)
                    val textColor = Color.White
                    val titleModifier = Modifier.padding(8.dp)
                    var retryLabel: String? = null
                    // Title styling is 20.sp, weight 700 and white, centered, with 8.dp padding on
                    // every side.
                    androidx.compose.material3.Text(titleText, titleModifier, textColor, titleSize, null, titleWeight, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer_, 200112, 0, 130512)
                    val messageRes = status?.messageRes
                    composer_.startReplaceGroup(-235454292)
                    // The message follows the same null rule as the title: no status or no
                    // messageRes gives an empty string.
                    val message = if (messageRes == null) null else stringResource(messageRes, composer_, 0)
                    composer_.endReplaceGroup()
                    val messageText = message ?: ""
                    androidx.compose.material3.Text(messageText, null, textColor, 16.sp, null, FontWeight(400), null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer_, 200064, 0, 130514)
                    // Closes the text column, so the buttons column that follows becomes the outer
                    // column's third child.
                    composer_.endNode()
                    val buttonsModifier = androidx.compose.foundation.layout.d_2.t(Modifier.fillMaxWidth()).padding(horizontal = edgePadding.dp, vertical = 24.dp)
                    val buttonsPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer_, 0)
                    val keyHash3 = composer_.compoundKeyHash
                    val localMap3 = composer_.currentCompositionLocalMap
                    val modifier4 = composer_.materializeModifier(buttonsModifier)
                    if (!valid) invalidApplier()
                    composer_.startReusableNode()
                    if (composer_.inserting) composer_.createNode(emit) else composer_.useNode()
                    Updater<ComposeUiNode>(composer_).set(buttonsPolicy, setMeasure)
                    Updater<ComposeUiNode>(composer_).set(localMap3, setLocals)
                    if (composer_.inserting || composer_.rememberedValue() != keyHash3) {
                        StateRemember.applyCompositeKeyHash(keyHash3, composer_, keyHash3, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer_).set(modifier4, modifierSetter)
                    composer_.startReplaceGroup(-235434813)
                    // The watch button appears only for a successful status. Its label falls back
                    // to an empty string when watchButtonRes is null.
                    if (status != null && status.isSuccess) {
                        val buttonModifier = Modifier.fillMaxWidth()
                        val watchRes = status.watchButtonRes
                        composer_.startReplaceGroup(-235421992)
                        val watchLabel = if (watchRes == null) null else stringResource(watchRes, composer_, 0)
                        composer_.endReplaceGroup()
                        val watchText = watchLabel ?: ""
                        composer_.startReplaceGroup(-235429345)
                        val changed = composer_.changed(watchCallback)
                        val remembered = composer_.rememberedValue()
                        // The watch handler is rebuilt through rememberCallback only when
                        // watchCallback changed or the slot is empty.
                        val onWatch = (if (changed || remembered == Composer.Empty) StateRemember.rememberCallback(watchCallback, 28, composer_) else remembered) as Function0<*>
                        composer_.endReplaceGroup()
                        PaymentComposables.primaryButton(watchText, onWatch, buttonModifier, null, false, false, false, null, null, 0L, "payment_status_screen_start_watching", composer_, 384, 6, 1016)
                    }
                    composer_.endReplaceGroup()
                    composer_.startReplaceGroup(-235415211)
                    // Retry is offered only for failed payments with one of these status codes.
                    val showRetry = status != null && !status.isSuccess && status.statusCode in listOf(-1, 2, 3, 6, 12, 66)
                    // Example: a failed status with statusCode 2 shows retry and one with
                    // statusCode 4 does not. A successful status never shows it, whatever its
                    // code. The check also guarantees status is non-null for the assertion below.
                    if (showRetry) {
                        val buttonModifier = Modifier.fillMaxWidth()
                        val retryRes = status!!.retryButtonRes
                        composer_.startReplaceGroup(-235408712)
                        if (retryRes != null) {
                            // retryLabel stays null when retryButtonRes is null, which gives the
                            // retry button an empty label.
                            retryLabel = stringResource(retryRes, composer_, 0)
                        }
                        composer_.endReplaceGroup()
                        val retryText = retryLabel ?: ""
                        composer_.startReplaceGroup(-235403355)
                        // Keyed on both status and retryCallback, so a new status object rebuilds
                        // the handler even when the callback is the same.
                        val changed = composer_.changed(status) or composer_.changed(retryCallback)
                        var onRetry = composer_.rememberedValue()
                        if (changed || onRetry == Composer.Empty) {
                            onRetry = RetryPaymentAction(status, retryCallback, 1)
                            composer_.updateRememberedValue(onRetry)
                        }
                        val retryAction = onRetry as Function0<*>
                        composer_.endReplaceGroup()
                        PaymentComposables.primaryButton(retryText, retryAction, buttonModifier, null, false, false, false, null, null, 0L, "payment_status_screen_retry_payment", composer_, 384, 6, 1016)
                    }
                    composer_.endReplaceGroup()
                    composer_.startReplaceGroup(-235395701)
                    // Dismiss depends only on showDismissButton, so it can appear alongside the
                    // watch or retry button. It is emitted through rc.d_2.e with
                    // PaymentStatusSingletons.dismissContent.
                    if (status != null && status.showDismissButton) {
                        composer_.startReplaceGroup(-235393647)
                        val changed = composer_.changed(status) or composer_.changed(closeCallback)
                        var onDismiss = composer_.rememberedValue()
                        if (changed || onDismiss == Composer.Empty) {
                            onDismiss = RetryPaymentAction(status, closeCallback, 2)
                            composer_.updateRememberedValue(onDismiss)
                        }
                        val dismissAction = onDismiss as Function0<*>
                        composer_.endReplaceGroup()
                        rc.d_2.e(dismissAction, null, false, null, null, null, null, null, null, PaymentStatusSingletons.dismissContent, composer_, 805306368, 510)
                    }
                    composer_.endReplaceGroup()
                    // Closes the buttons column and then the outer column. This balances the four
                    // startReusableNode calls in this branch, for the outer column, close box,
                    // text column and buttons column.
                    composer_.endNode()
                    composer_.endNode()
                } else composer_.skipToGroupEnd()
            }
        }
    }
}
