/*
 * Picks the navigation control for a screen's top bar by kind, and each control calls onBack.
 * Kinds 0, 1, 2, 4, 5 and 7 show a plain back button. Kinds 3, 6 and 8 show a titled top bar
 * padded below the status bar, with the back button as its action. Kind 9 wraps the back button in
 * a rounded, surface-colored icon button; kind 10 shows a back-arrow icon button, and anything
 * else shows a close icon button.
 */
package app.category.ui

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton as IconActionButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch.BackButton
import app.dispatch.TopBar
import app.cyneren.ui.SharedComposables.BackIcon as BackArrowIcon
import app.cyneren.ui.SharedComposables.CloseIcon
import theme.AppTheme
import tv.app1001.android.R

internal class TabLabelLambda(
    private val onBack: () -> Unit,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0, 1, 2, 4, 5, 7 -> {
                BackButton(onBack = onBack)
            }

            3 -> {
                // The title is the only difference between this branch and kinds 6 and 8.
                TopBar(
                    modifier = Modifier.statusBarsPadding(),
                    title = stringResource(R.string.accountSettings),
                    action = { BackButton(onBack = onBack) },
                )
            }

            6 -> {
                TopBar(
                    modifier = Modifier.statusBarsPadding(),
                    title = stringResource(R.string.mySubscriptions),
                    action = { BackButton(onBack = onBack) },
                )
            }

            8 -> {
                TopBar(
                    modifier = Modifier.statusBarsPadding(),
                    title = stringResource(R.string.subscriptionPlan),
                    action = { BackButton(onBack = onBack) },
                )
            }

            9 -> {
                // contentColorFor gets the matching content color from the Material 3 color
                // scheme, so the icon contrasts with the surface fill.
                val containerColor = AppTheme.colors.surface
                // The back button is passed in as content, so tapping it calls onBack; this call
                // passes no click handler to ShapedIconButton itself.
                ShapedIconButton(
                    modifier = Modifier,
                    shape = RoundedCornerShape(24.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = containerColor,
                        contentColor = contentColorFor(containerColor),
                    ),
                    content = { BackButton(onBack = onBack) },
                )
            }

            10 -> {
                IconActionButton(onClick = onBack, content = { BackArrowIcon() })
            }

            else -> {
                // Any kind outside 0 to 10, negative values included, falls through to the close
                // icon.
                IconActionButton(onClick = onBack, content = { CloseIcon() })
            }
        }
    }
}
