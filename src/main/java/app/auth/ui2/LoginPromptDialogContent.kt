/*
 * Renders one of several sign-in prompt layouts, chosen by an integer mode, and wires each layout
 * to the same two callbacks. The layouts are a legal-links footer, a sign-up notice with two
 * tappable links, a login prompt panel, and that same panel wrapped in a card. Every layout takes
 * its colours from ThemeColors.current and its text from string resources, and the interactive
 * parts carry fixed test tags for UI tests. The card layout calls this function again with mode 2,
 * so the recursion is only ever one level deep.
 */
package app.auth.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.legal.LegalLinksFooter
import theme.ThemeColors
import widgets.DetailsWidgets
import tv.app1001.android.R

/**
 * Mode 0: legal links footer; 1: sign-up notice with terms and privacy links;
 * 2: login prompt body; any other mode: the login prompt body inside a card.
 * In the login prompt [onTermsClick] starts login and [onPrivacyClick] closes the prompt.
 */
@Composable
fun LoginPromptDialogContent(
    mode: Int,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
) {
    // Modes 0, 1 and 2 are matched exactly, and any other value, negative ones included, takes the
    // card branch.
    when (mode) {
        // Hands both callbacks to LegalLinksFooter unchanged, and that composable decides all of
        // the layout.
        0 -> LegalLinksFooter(onTermsClick = onTermsClick, onPrivacyClick = onPrivacyClick)
        1 -> {
            // The notice text and the Row below are sibling composables emitted into the caller's
            // scope, so whether they stack or overlap depends on the caller's layout.
            Text(
                text = stringResource(R.string.bySignup),
                color = ThemeColors.current.text,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            // The Row has no modifier or arrangement, so the two links and the separator sit side
            // by side at their natural widths.
            Row {
                Text(
                    text = stringResource(R.string.termsOfService),
                    color = ThemeColors.current.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .clickable(onClick = onTermsClick)
                        .testTag("phone_number_terms_of_service_tb"),
                )
                // The separator is a literal string rather than a resource, so it is not
                // translated.
                Text(
                    text = " && ",
                    color = ThemeColors.current.text,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.privacyPolicy),
                    color = ThemeColors.current.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .clickable(onClick = onPrivacyClick)
                        .testTag("phone_number_privacy_policy_tb"),
                )
            }
        }
        // The panel has 24dp of padding, and its children are spaced 24dp apart and centred
        // horizontally.
        2 -> {
            Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // SpaceBetween pushes the title to the start and the close button to the end, and
                // the title's 8dp end padding keeps a gap between them when the title is long.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Material3Text(
                        text = stringResource(R.string.startWatchingForFree),
                        modifier = Modifier.padding(end = 8.dp),
                        color = ThemeColors.current.text,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start
                    )
                    // The close button and the Cancel button below both call onPrivacyClick, so
                    // both dismiss the prompt the same way.
                    IconButton(
                        onClick = onPrivacyClick,
                        modifier = Modifier.testTag("proceed_to_login_dialog_close_button")
                    ) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
                Material3Text(
                    text = stringResource(R.string.enjoyUnlimitedAccess),
                    modifier = Modifier.fillMaxWidth(),
                    color = ThemeColors.current.text
                )
                // PrimaryButton takes its modifier third and its test tag by name.
                DetailsWidgets.PrimaryButton(
                    stringResource(R.string.logInOrSignUp),
                    onTermsClick,
                    Modifier.fillMaxWidth(),
                    testTag = "proceed_to_login_dialog_login_signup_button"
                )
                // SecondaryButton takes its test tag positionally in third place, before the
                // modifier, which is the reverse of PrimaryButton's order.
                DetailsWidgets.SecondaryButton(
                    stringResource(R.string.cancel),
                    onPrivacyClick,
                    "proceed_to_login_dialog_cancel_button",
                    Modifier.fillMaxWidth()
                )
            }
        }
        else -> Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24),
            backgroundColor = ThemeColors.current.surface
        ) {
            // The literal 2 makes the recursion stop after one level, and the card's rounded shape
            // then wraps the padded panel.
            LoginPromptDialogContent(2, onTermsClick, onPrivacyClick)
        }
    }
}
