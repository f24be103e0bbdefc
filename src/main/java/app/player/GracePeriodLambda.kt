/*
 * Renders one of two Compose screens from a single class: a full-screen player controls panel when
 * mode is 0, or a grace-period modal bottom sheet for any other mode. Each public constructor
 * fixes the mode and fills only the fields that its screen reads, and the private primary
 * constructor leaves every other field null. invoke() picks its branch from mode and force-unwraps
 * only that branch's fields, so an instance never reads fields set up for the other screen. The
 * onAction callback is shared by both screens.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.isp.GracePeriodStatus
import app.dialogs.GracePeriodBottomSheet
import details.DetailsWidgets
import app.ui.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All fields are nullable with null defaults, and mode is the only thing that decides which of
 * them must be set; because the primary constructor is private, mode is always 0 or 1 and always
 * matches the fields supplied.
 */
@OptIn(ExperimentalMaterial3Api::class)
class GracePeriodLambda private constructor(
    private val mode: Int,
    private val modifier: Modifier? = null,
    private val onLayoutChanged: ((LayoutCoordinates) -> Unit)? = null,
    private val mediaState: PlayerViewState? = null,
    private val controls: MediaControlViewState? = null,
    private val onSeekChanged: ((Float) -> Unit)? = null,
    private val onClick: (() -> Unit)? = null,
    private val onDismiss: (() -> Unit)? = null,
    private val onAction: (() -> Unit)? = null,
    private val icon: Painter? = null,
    private val sheetState: SheetState? = null,
    private val scope: CoroutineScope? = null,
    private val status: GracePeriodStatus? = null,
    private val title: String? = null,
    private val message: String? = null,
    private val onSecondary: (() -> Unit)? = null,
    private val onTertiary: (() -> Unit)? = null,
    private val extra: (() -> Unit)? = null
)

    {
    /**
     * Builds the player controls panel (mode 0): every argument is non-null here, which is what
     * makes the later !! unwraps in the mode 0 branch succeed.
     */
    constructor(
        modifier: Modifier,
        onLayoutChanged: (LayoutCoordinates) -> Unit,
        mediaState: PlayerViewState,
        controls: MediaControlViewState,
        onSeekChanged: (Float) -> Unit,
        onClick: () -> Unit,
        onDismiss: () -> Unit,
        onAction: () -> Unit,
        icon: Painter
    ) : this(
        mode = 0,
        modifier = modifier,
        onLayoutChanged = onLayoutChanged,
        mediaState = mediaState,
        controls = controls,
        onSeekChanged = onSeekChanged,
        onClick = onClick,
        onDismiss = onDismiss,
        onAction = onAction,
        icon = icon
    )

    /**
     * Builds the grace-period sheet (mode 1); onAction becomes the sheet's primary click and also
     * runs after the sheet is dismissed.
     */
    constructor(
        sheetState: SheetState,
        status: GracePeriodStatus,
        title: String,
        message: String,
        onAction: () -> Unit,
        onSecondary: () -> Unit,
        onTertiary: () -> Unit,
        extra: () -> Unit,
        scope: CoroutineScope
    ) : this(
        mode = 1,
        sheetState = sheetState,
        status = status,
        title = title,
        message = message,
        onAction = onAction,
        onSecondary = onSecondary,
        onTertiary = onTertiary,
        extra = extra,
        scope = scope
    )

    /**
     * Any mode other than 0 falls to the bottom sheet branch.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (mode) {
            // The column fills the screen on the theme background and reports its coordinates
            // through onLayoutChanged each time it is positioned.
            0 -> Column(
                modifier = modifier!!
                    .fillMaxSize()
                    .background(CommonUtils.currentThemeColors.screenBackground)
                    .onGloballyPositioned { onLayoutChanged!!(it) }
            ) {
                DetailsWidgets.PlayerHeader(mediaState!!)
                DetailsWidgets.PlayerControlsInfo(mediaState, controls!!.subtitle, controls.title)
                Box(modifier = Modifier.fillMaxSize().padding(bottom = 10.dp)) {
                    Row(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalArrangement = Arrangement.spacedBy(56.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Read once so both side buttons appear or disappear together, while the
                        // centre button is always drawn.
                        val hideSideControls = mediaState.hideSideControls
                        if (!hideSideControls) {
                            IconButton(
                                onClick = onClick!!,
                                modifier = Modifier.size(28.dp),
                                content = PlayerButtonIcons.leadingIcon
                            )
                        }
                        // Centre button: 48dp, clipped to a circle with the theme button
                        // background, showing the supplied icon and calling onDismiss.
                        IconButton(
                            onClick = onDismiss!!,
                            modifier = Modifier
                                .size(48.dp)
                                .clip(CircleShape)
                                .background(CommonUtils.currentThemeColors.buttonBackground, CircleShape)
                        ) {
                            Icon(painter = icon!!, contentDescription = null)
                        }
                        if (!hideSideControls) {
                            // The trailing button calls onAction, the same callback the sheet mode
                            // uses for its primary action.
                            IconButton(
                                onClick = onAction!!,
                                modifier = Modifier.size(28.dp),
                                content = PlayerButtonIcons.trailingIcon
                            )
                        }
                    }
                    // Pinned to the bottom centre of the Box, under the centred button row, with
                    // 10dp side padding; seek changes go to onSeekChanged.
                    DetailsWidgets.PlayerProgressBar(
                        Modifier.align(Alignment.BottomCenter).padding(horizontal = 10.dp),
                        onSeekChanged!!,
                        mediaState
                    )
                }
            }
            else -> {
                // On dismissal the sheet is hidden in the given scope, and onAction runs from
                // invokeOnCompletion, which fires once the hide coroutine ends, whether it
                // finished or was cancelled.
                ModalBottomSheet(
                    onDismissRequest = {
                        scope!!.launch { sheetState!!.hide() }.invokeOnCompletion { onAction!!() }
                    },
                    sheetState = sheetState!!,
                    shape = RoundedCornerShape(24.dp),
                    containerColor = CommonUtils.currentThemeColors.background
                ) {
                    // The same sheetState and scope go to the content, and the four callbacks map
                    // in order to the primary, secondary, tertiary and quaternary clicks.
                    GracePeriodBottomSheet(
                        state = sheetState,
                        status = status!!,
                        btntitle = title!!,
                        btnsubtitle = message!!,
                        onPrimaryClick = onAction!!,
                        onSecondaryClick = onSecondary!!,
                        onTertiaryClick = onTertiary!!,
                        onQuaternaryClick = extra!!,
                        scope = scope!!
                    )
                }
            }
        }
    }
}
