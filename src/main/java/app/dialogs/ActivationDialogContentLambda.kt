/*
 * Builds the Compose content of a dialog offering OSN access: a centered title, an image, a
 * description text, a Get OSN button and a Cancel button. One class serves both layers of the
 * dialog. The card branch creates another instance with the same onGetOsn, onCancel and
 * dismissible values and kind 0, so the outer card and its body share one set of callbacks and one
 * enablement flag. Both branches return early when the composer can skip the group.
 */
package app.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.DialogCard
import theme.ThemeColors
import widgets.DetailsWidgets
import app.coroutines.selects.ChangedFlagUtil
import tv.app1001.android.R
import t2.y

/**
 * dismissible controls whether the buttons are enabled, and kind picks the branch in invoke; the
 * card branch always builds its inner instance with kind 0.
 */
class ActivationDialogContentLambda(
    val onGetOsn: Function0<Unit>,
    val dismissible: Boolean,
    val onCancel: Function0<Unit>,
    val kind: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Kind 0 draws the dialog body; any other kind wraps that body in a card
        when (kind) {
            0 -> {
                // Nothing changed since the last composition: skip this group
                if ((p2 and 0xb) == 2 && p1!!.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                // p1 must not be null here, because p1!! throws NullPointerException otherwise.
                ChangedFlagUtil.runIn(p1!!) {
                // Adds 20.dp of padding on every side and 18.dp between neighbouring children,
                // which stack as title, image, description, Get OSN, Cancel.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(18.dp),
                    horizontalAlignment = wc.a.O
                ) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // The text fills the row's width, so TextAlign.Center centers it across
                        // the whole dialog rather than within its own measured width.
                        Text(
                            text = stringResource(R.string.unlockOsnAccess),
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = 18.sp,
                            fontWeight = t2.d0_2.y,
                            textAlign = TextAlign.Center
                        )
                    }
                    // A null contentDescription marks the image as decorative, so accessibility
                    // services do not announce it.
                    Image(
                        painter = painterResource(R.drawable.osn_app_image),
                        contentDescription = null
                    )
                    Text(
                        text = stringResource(R.string.osnDialogDescription),
                        modifier = Modifier.fillMaxWidth()
                    )
                    // Like Cancel below, this button takes dismissible as its enabled value, so
                    // when dismissible is false neither button is active.
                    DetailsWidgets.PrimaryButton(
                        text = stringResource(R.string.getOsn),
                        onClick = onGetOsn,
                        modifier = Modifier.fillMaxWidth(),
                        secondaryText = null,
                        expanded = false,
                        enabled = dismissible,
                        busy = false,
                        containerColor = null,
                        contentColor = null,
                        elevation = 0L,
                        testTag = "osn_activation_dialog_get_osn",
                        composer = p1,
                        changed = 384,
                        changed1 = 6,
                        mask0 = 984
                    )
                    // Cancel button is enabled only when dismissible is true.
                    DetailsWidgets.SecondaryButton(
                        text = stringResource(R.string.cancel),
                        onClick = onCancel,
                        modifier = Modifier.fillMaxWidth(),
                        testTag = "osn_activation_dialog_cancel",
                        enabled = dismissible,
                        fontStyle = false,
                        busy = false,
                        composer = p1,
                        changed = 3456,
                        changed1 = 112
                    )
                }
                }
            }

            else -> {
                // Nothing changed since the last composition: skip this group
                if ((p2 and 0xb) == 2 && p1!!.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                // Fills the width, rounds the corners by 20 percent (the Int overload of
                // RoundedCornerShape takes a percentage) and uses the theme's dialog background;
                // the nested instance uses kind 0, so it runs the branch above.
                DialogCard.Card(
                    Modifier.fillMaxWidth(),
                    RoundedCornerShape(20),
                    ThemeColors.current(p1).dialogBackground(),
                    null,
                    0.0f,
                    e1.c_2.c(287247160, ActivationDialogContentLambda(onGetOsn, dismissible, onCancel, 0), p1),
                    p1,
                    1572870,
                    56
                )
            }
        }
    }
}
