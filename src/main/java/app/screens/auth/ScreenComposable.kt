/*
 * Captures the arguments of one composable call in a (Composer, Int) function so it can be invoked
 * later. Every constructor fills seven untyped slots, a kind and two flag ints. invoke then casts
 * the slots back to the parameter types of the composable chosen by kind. The kind-4 and kind-3
 * constructors store their arguments in a permuted slot order, and the matching branch reads them
 * back in the original order. The generic constructor stores arguments positionally and takes kind
 * from the caller.
 */
package app.screens.auth

import app.container.ContainerScreen
import app.container.ContainerViewAction
import app.container.ContainerViewEvent
import app.container.ContainerViewItem
import app.container.ContainerViewModel
import app.coroutines.selects.ChangedFlagUtil
import app1001.common.domain.model.Image
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.isp.GracePeriodStatus
import login.LoginViewAction
import login.LoginViewEvent
import login.LoginViewModel
import modifier.Modifier
import runtime.Composer
import ui.ProgressIndicator
import widgets.DetailsWidgets

// Forwards the captured arguments to the composable selected by kind.
class ScreenComposable : (Composer, Int) -> Unit {
    /**
     * Values 0-3 pick a specific branch in invoke; any other value goes to ContainerScreen.
     */
    val kind: Int
    /**
     * Each slot must hold the type that the branch chosen by kind casts it to, or that cast fails
     * when invoke runs.
     */
    val arg0: Any?
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?
    val arg5: Any?
    val arg6: Any?
    val changedFlags: Int
    val changedMask: Int

    /**
     * Here arg1 is onSelect, arg2-arg4 are onEvent, onAction and onBack, arg5 is onDismiss and
     * arg6 is title. The else branch reads them back in this constructor's parameter order.
     */
    constructor(
        viewModel: ContainerViewModel,
        onEvent: (ContainerViewEvent) -> Unit,
        onAction: (ContainerViewAction) -> Unit,
        onBack: () -> Unit,
        onSelect: (ContainerViewItem) -> Unit,
        title: String,
        onDismiss: () -> Unit,
        changedFlags: Int,
        changedMask: Int
    ) {
        kind = 4
        arg0 = viewModel
        arg2 = onEvent
        arg3 = onAction
        arg4 = onBack
        arg1 = onSelect
        arg6 = title
        arg5 = onDismiss
        this.changedFlags = changedFlags
        this.changedMask = changedMask
    }

    /**
     * onDelete sits in arg1, title and subtitle in arg2 and arg3, and onAdd, onClose and onSave in
     * arg4-arg6. Branch 3 passes them to GracePeriodNotice in this constructor's parameter order.
     */
    constructor(
        status: GracePeriodStatus,
        onAdd: () -> Unit,
        onClose: () -> Unit,
        onSave: () -> Unit,
        onDelete: () -> Unit,
        title: String,
        subtitle: String,
        changedFlags: Int,
        changedMask: Int
    ) {
        kind = 3
        arg0 = status
        arg4 = onAdd
        arg5 = onClose
        arg6 = onSave
        arg1 = onDelete
        arg2 = title
        arg3 = subtitle
        this.changedFlags = changedFlags
        this.changedMask = changedMask
    }

    /**
     * Stores arguments positionally, first in arg0 through seventh in arg6. The given kind must
     * match the types that the corresponding branch casts to.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        changedFlags: Int,
        changedMask: Int,
        kind: Int
    ) {
        this.kind = kind
        arg0 = first
        arg1 = second
        arg2 = third
        arg3 = fourth
        arg4 = fifth
        arg5 = sixth
        arg6 = seventh
        this.changedFlags = changedFlags
        this.changedMask = changedMask
    }

    /**
     * Each branch builds its flag argument from the stored values rather than from changed. The or
     * 0x1 sets the lowest bit, so stored flags of 0x6 become 0x7 before
     * ChangedFlagUtil.updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                LoginComponents.PasswordLoginSheet(
                    arg0 as Page,
                    arg1 as LoginViewModel,
                    arg2 as (LoginViewEvent) -> Unit,
                    arg3 as (LoginViewAction) -> Unit,
                    arg4 as () -> Unit,
                    arg5 as () -> Unit,
                    arg6 as () -> Unit,
                    composer,
                    ChangedFlagUtil.updateChangedFlags(changedFlags or 0x1),
                    changedMask
                )
            }
            1 -> {
                DetailsWidgets.SlotLayout(
                    arg0 as Modifier,
                    arg1 as Function2<Composer, Int, Unit>?,
                    arg2 as Function2<Composer, Int, Unit>?,
                    arg3 as Function2<Composer, Int, Unit>?,
                    arg4 as Function2<Composer, Int, Unit>?,
                    arg5 as Function2<Composer, Int, Unit>?,
                    arg6 as Function2<Composer, Int, Unit>?,
                    composer,
                    ChangedFlagUtil.updateChangedFlags(changedFlags or 0x1),
                    changedMask
                )
            }
            2 -> {
                DetailsWidgets.ImageInfoCard(
                    arg0 as Modifier,
                    arg1 as String?,
                    arg2 as Image?,
                    arg3 as String,
                    arg4 as String,
                    arg5 as Image,
                    arg6 as Float,
                    composer,
                    ChangedFlagUtil.updateChangedFlags(changedFlags or 0x1),
                    changedMask
                )
            }
            // In this branch changedFlags goes through unchanged ahead of composer, and
            // changedMask is the value that gets or 0x1 and updateChangedFlags.
            3 -> {
                ProgressIndicator.GracePeriodNotice(
                    arg0 as GracePeriodStatus,
                    arg4 as () -> Unit,
                    arg5 as () -> Unit,
                    arg6 as () -> Unit,
                    arg1 as () -> Unit,
                    arg2 as String,
                    arg3 as String,
                    changedFlags,
                    composer,
                    ChangedFlagUtil.updateChangedFlags(changedMask or 0x1)
                )
            }
            else -> {
                // Reached for kind 4 from the first constructor and for any kind outside 0-3.
                ContainerScreen(
                    arg0 as ContainerViewModel,
                    arg2 as (ContainerViewEvent) -> Unit,
                    arg3 as (ContainerViewAction) -> Unit,
                    arg4 as () -> Unit,
                    arg1 as (ContainerViewItem) -> Unit,
                    arg6 as String,
                    arg5 as () -> Unit,
                    composer,
                    ChangedFlagUtil.updateChangedFlags(changedFlags or 0x1),
                    changedMask
                )
            }
        }
    }
}
