// ui.ProgressIndicator: the app's merged UI statics: status-bar appearance, the lazy column/row entries, progress bar,
// lock badge and the two small confirmation dialogs. Entries that decompiled callers call with an explicit composer
// run the composable body through that composer.
package ui

import android.view.Window
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.dialogs.DialogContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.WindowCompat
import app.coroutines.selects.ChangedFlagUtil
import app1001.common.domain.model.download.DownloadState
import tv.app1001.android.R
import kotlin.jvm.functions.Function0 as JvmFunction0

object ProgressIndicator {
    /** Dark status-bar icons when [light] (for a light status-bar background), light icons otherwise. */
    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /** LazyColumn with the compiled calling convention. */
    @JvmStatic
    fun determinate(
        modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = ChangedFlagUtil.runIn(composer) {
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
            userScrollEnabled, content as LazyListScope.() -> Unit,
        )
    }

    /** LazyRow with the compiled calling convention. */
    @JvmStatic
    fun indeterminate(
        modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = ChangedFlagUtil.runIn(composer) {
        @Suppress("UNCHECKED_CAST")
        LazyRow(
            modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
            userScrollEnabled, content as LazyListScope.() -> Unit,
        )
    }

    /** The watched-progress bar of a card, [progress] from 0 to 1. */
    @Composable
    fun linear(progress: Float, modifier: Modifier = Modifier) {
        LinearProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = modifier)
    }

    /**
     * The download control of an item: a ring with the download [progress] (0 to 1) while it downloads or is queued
     * or paused, and an icon for the [state] (download, cancel, resume, retry, done); a tap runs [onClick].
     */
    @Composable
    operator fun invoke(modifier: Modifier, onClick: () -> Unit, progress: Float, state: DownloadState) {
        Box(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            when (state) {
                DownloadState.Queued -> CircularProgressIndicator(Modifier.fillMaxSize(), strokeWidth = 2.dp)
                DownloadState.Downloading, DownloadState.Paused -> CircularProgressIndicator(
                    progress = { progress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxSize(), strokeWidth = 2.dp,
                )
                else -> Unit
            }
            val icon = when (state) {
                DownloadState.Idle -> Icons.Filled.KeyboardArrowDown
                DownloadState.Queued, DownloadState.Downloading -> Icons.Filled.Close
                DownloadState.Paused -> Icons.Filled.PlayArrow
                DownloadState.Failed, DownloadState.Expired -> Icons.Filled.Refresh
                DownloadState.Completed -> Icons.Filled.CheckCircle
            }
            Icon(icon, contentDescription = state.name, modifier = Modifier.padding(6.dp), tint = Color.White)
        }
    }

    /** The lock badge of content that the current package cannot play. */
    @Composable
    fun lock(modifier: Modifier = Modifier) {
        invoke(modifier = modifier, size = 24.dp, strokeWidth = 1.dp)
    }

    /** The lock badge at a given [size]: a lock in a ring of [strokeWidth] over a dim disc. */
    @Composable
    operator fun invoke(modifier: Modifier = Modifier, size: Dp, strokeWidth: Dp) {
        Box(
            modifier.size(size).background(Color.Black.copy(alpha = 0.5f), CircleShape)
                .border(strokeWidth, Color.White, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Filled.Lock, contentDescription = null, modifier = Modifier.size(size / 2), tint = Color.White)
        }
    }

    /**
     * A yes/no confirmation shown while [enabled]: yes runs [onPrimary], no runs [onSecondary], dismissing runs
     * [onTertiary]; [fullWidth] lets it span the screen width.
     */
    @JvmStatic
    fun ConfirmDialog(
        enabled: Boolean, onPrimary: JvmFunction0<Unit>, onSecondary: JvmFunction0<Unit>, onTertiary: JvmFunction0<Unit>,
        fullWidth: Boolean, composer: Composer?, changed: Int,
    ) = ChangedFlagUtil.runIn(composer!!) {
        if (enabled) {
            // The exit dialog body (app.dialogs.DialogContent, 3: in its surface).
            Dialog({ onTertiary.invoke() }, DialogProperties(usePlatformDefaultWidth = !fullWidth)) {
                DialogContent({ onPrimary.invoke() }, { onSecondary.invoke() }, { onTertiary.invoke() }, 3)(currentComposer, 0)
            }
        }
    }

    /** An OK/cancel dialog shown while [enabled]: OK runs [onConfirm], cancel or dismissing runs [onDismiss]. */
    @JvmStatic
    fun ToggleDialog(
        enabled: Boolean, onDismiss: JvmFunction0<Unit>, onConfirm: JvmFunction0<Unit>, fullWidth: Boolean, composer: Composer?,
        changed: Int,
    ) = ChangedFlagUtil.runIn(composer!!) {
        if (enabled) {
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = { TextButton(onClick = { onConfirm.invoke() }) { Text(stringResource(R.string.okButton)) } },
                dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.cancel)) } },
                properties = DialogProperties(usePlatformDefaultWidth = !fullWidth),
            )
        }
    }
}
