// The fixed composable content of app/dialogs/DialogContent.kt's dialogs (their ComposableSingletons): the close
// button's icon (the claim dialog's) and the button labels, those of YesButtonLambda, NoButtonLambda,
// KeepSubscriptionButtonLambda and CancelSubscriptionButtonLambda (app/ui/composables/ComposableLambdas.kt, left out).
package app.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import tv.app1001.android.R

/** A button label as DialogButton's content (RowScope, composer, changed): runs [body] with the caller's composer. */
private class Label(private val body: @Composable () -> Unit) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

private fun label(body: @Composable () -> Unit): (RowScope, Composer, Int) -> Unit = Label(body)

object CancelSubscriptionSingletons {
    val closeIcon: (Composer, Int) -> Unit = TodDialogCloseIcon.content
    val primaryLabel = label { Text(stringResource(R.string.keepMySubscription), style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W600)) }
    val secondaryLabel = label { Text(stringResource(R.string.cancelSubscription), style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.W600)) }
}

object ExitDialogSingletons {
    val closeIcon: (Composer, Int) -> Unit = TodDialogCloseIcon.content
    val primaryLabel = label { Text(stringResource(R.string.yes)) }
    val secondaryLabel = label { Text(stringResource(R.string.no)) }
}

object FamilyModeSingletons {
    val closeIcon: (Composer, Int) -> Unit = TodDialogCloseIcon.content
}
