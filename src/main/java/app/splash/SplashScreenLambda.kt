/*
 * Bundles one callback with a kind code and, depending on kind, renders a navigation destination,
 * a row icon, a button or a dialog-style column, or returns a click modifier. The generic invoke
 * takes its receiver as Any and casts it by kind. Callers must pass a NavBackStackEntry for kinds
 * 0, 4 and 7, a RowScope for 1, 5 and 6, and a Modifier for 8. Any other type throws
 * ClassCastException. Only kind 8 returns something other than Unit.
 */
package app.splash

import account.AccountState
import account.AccountViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton as MaterialIconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import buttons.AppButton
import buttons.SplashLabel
import app.splash.SplashCallback
import components.AccountContent
import components.ActionScreen
import theme.AppTheme
import tv.app1001.android.R

internal class SplashScreenLambda(
    private val action: () -> Unit,
    private val kind: Int,
) {
    // kind picks the content this lambda renders
    @Composable
    operator fun invoke(receiver: Any): Any {
        // Each branch emits UI and then falls through to return Unit, except kind 8, which returns
        // early.
        when (kind) {
            // destination splits kinds 0, 4 and 7 further by kind.
            0, 4, 7 -> destination(receiver as NavBackStackEntry)
            // The cast selects the RowScope overload below, where kind 6 ends in its else branch.
            1, 5, 6 -> invoke(receiver as RowScope)
            2 -> SplashLabel(action)
            // The wrapper lambda calls action on each click, and the button is fixed at 150dp
            // wide.
            3 -> AppButton(
                text = stringResource(R.string.skipIntroText),
                onClick = { action() },
                modifier = Modifier.width(150.dp),
                testTag = "player_screen_skip_intro",
            )
            // Returns the receiver extended with a click handler that shows no ripple or other
            // indication. remember keeps one interaction source across recompositions.
            8 -> return (receiver as Modifier).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { action() },
            )
            else -> Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Any kind outside 0 to 8, for example 9 or -1, lands here: a title and close
                // button sit at opposite ends of a full-width row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.chromecastStarzplayBlockerTitle),
                        modifier = Modifier.padding(end = 8.dp),
                        color = AppTheme.colors.primaryText,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )
                    // This close button and the confirm button below both call action, so
                    // dismissing and confirming have the same effect.
                    IconButton(onClick = action) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
                Text(
                    text = stringResource(R.string.chromecastStarzplayBlockerDescription),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                )
                AppButton(
                    text = stringResource(R.string.understood),
                    onClick = action,
                    modifier = Modifier.fillMaxWidth(),
                    testTag = "casting_limitation_dialog_understood_button",
                )
            }
        }
        // Every kind except 8 returns Unit.
        return Unit
    }

    /**
     * invoke routes kinds 1, 5 and 6 here, and a direct call with any other kind gets the back
     * arrow.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
            1 -> SplashCallback.Run(action)
            // Kind 5 puts a close icon in a button fixed at 24dp.
            5 -> MaterialIconButton(onClick = action, modifier = Modifier.size(24.dp)) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
            else -> MaterialIconButton(onClick = { action() }) {
                // The auto-mirrored back arrow flips in right-to-left layouts.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    }

    @Composable
    fun destination(entry: NavBackStackEntry) {
        // Kind 7 reaches the else branch, where LaunchedEffect(Unit) runs action once when this
        // enters composition and not on later recompositions.
        when (kind) {
            0 -> ActionScreen(onAction = action)
            4 -> {
                // hiltViewModel takes the view model from the current ViewModelStoreOwner, so
                // recompositions reuse the same instance.
                val viewModel: AccountViewModel = hiltViewModel()
                // collectAsState recomposes this branch each time the account state flow emits.
                val state: AccountState by viewModel.state.collectAsState()

                // The account content's callback is wrapped so that it always calls the current
                // action.
                AccountContent(state, { action() })
            }
            else -> LaunchedEffect(Unit) { action() }
        }
    }
}
