// app.coroutines.selects.ChangedFlagUtil: the app's merged statics around Compose (changed-flag update, shared dialogs,
// image button), remote-log output and the default serializers module. Entries that decompiled callers call with an
// explicit composer run the composable body through that composer.
package app.coroutines.selects

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import w0.RuntimeInternals
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import tv.app1001.android.R
import kotlin.jvm.functions.Function0 as JvmFunction0

object ChangedFlagUtil {
    private const val TAG = "RemoteLog"

    /** Compose's updateChangedFlags: turns a restarted call's stored flags into the flags of a fresh call. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = RuntimeInternals.updateChangedFlags(flags)

    /** Writes one line to the log at the given android.util.Log priority (3 = DEBUG). */
    @JvmStatic
    fun log(priority: Int, message: String) {
        Log.println(priority, TAG, message)
    }

    @JvmStatic
    fun logException(error: Throwable) {
        Log.e(TAG, error.message ?: error.javaClass.name, error)
    }

    /** The serializers module of the app's Json: no contextual or polymorphic registrations. */
    @JvmStatic
    fun create(): SerializersModule = EmptySerializersModule()

    /** A click handler that runs [onClick] in [scope], so a click never blocks the frame that delivered it. */
    @JvmStatic
    fun createOnClick(scope: CoroutineScope, onClick: () -> Unit): () -> Unit = {
        scope.launch { onClick() }
    }

    /** The restricted-content confirmation: confirm runs [onConfirm], close or dismiss runs [onClose]. */
    @JvmStatic
    fun ConfirmDialog(onConfirm: () -> Unit, onClose: () -> Unit, composer: Composer?, changed: Int) =
        runIn(composer!!) {
            AlertDialog(
                onDismissRequest = onClose,
                confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.okButton)) } },
                dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.close)) } },
                title = { Text(stringResource(R.string.accessRestricted)) },
            )
        }

    /**
     * A message dialog from string resources: [titleId], [messageId], the primary button [primaryId] (runs
     * [onPrimary]) and, when given, a secondary button [secondaryId] (runs [onSecondary], as does dismissing).
     */
    @JvmStatic
    fun MessageDialog(
        titleId: Int, messageId: Int, primaryId: Int, secondaryId: Int?, onPrimary: JvmFunction0<Unit>,
        onSecondary: JvmFunction0<Unit>,
        composer: Composer?, changed: Int, changed1: Int,
    ) = runIn(composer!!) {
        AlertDialog(
            onDismissRequest = { onSecondary.invoke() },
            confirmButton = { TextButton(onClick = { onPrimary.invoke() }) { Text(stringResource(primaryId)) } },
            dismissButton = secondaryId?.let { id -> @Composable { TextButton(onClick = { onSecondary.invoke() }) { Text(stringResource(id)) } } },
            title = { Text(stringResource(titleId)) },
            text = { Text(stringResource(messageId)) },
        )
    }

    /** A drawable resource as a clickable icon. */
    @Composable
    fun ImageButton(modifier: Modifier = Modifier, resId: Int, onClick: () -> Unit) {
        IconButton(onClick = onClick, modifier = modifier) {
            Image(painter = painterResource(resId), contentDescription = null)
        }
    }

    /** Runs a composable body in the caller's composer (a composable lambda compiles to a (Composer, changed) function). */
    internal fun runIn(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
