/*
 * Renders one labelled part of a details screen, choosing the layout from an integer selector.
 * Cases 0, 1, 4 and 5 and every other value become icon-labelled rows through
 * DetailsComposables.detailLabel, with a string resource passed as the icon. Cases 2 and 3 draw
 * free text. The isPlaceholder flag is passed to every branch, so one call can draw the loading
 * placeholder or the real content.
 */
package app.details.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colors.placeholderTint
import app.colors.textTint
import app.compose.content.DetailsComposables
import app.description.CompactDescription
import app.theme.appColors
import app.theme.appTypography
import com.google.accompanist.placeholder.material.placeholder
import tv.app1001.android.R

/**
 * The action value picks the branch. Any value outside 0 to 5 falls through to the country row, so
 * both -1 and 9 render with R.string.country.
 */
@Composable
fun DetailLabelContent(action: Int, description: String, isPlaceholder: Boolean) {
    when (action) {
        0 -> DetailsComposables.detailLabel(
            label = description,
            icon = R.string.provider,
            isPlaceholder = isPlaceholder
        )

        // The cast row is the only label row that adds spacing of its own.
        1 -> {
            DetailsComposables.detailLabel(
                label = description,
                icon = R.string.cast,
                isPlaceholder = isPlaceholder
            )
            // DetailsCastSpacing sits below the cast label and separates it from whatever the
            // caller composes next.
            Spacer(modifier = Modifier.height(DetailsCastSpacing))
        }

        // Case 2 draws a centred body-text line between a top spacer and an 8 dp bottom gap.
        2 -> {
            // An empty description renders nothing for this case, not even the spacers, so it
            // leaves no gap in the layout.
            if (description.isNotEmpty()) {
                Spacer(
                    modifier = Modifier.height(DetailsTitleSpacing)
                )
                // The placeholder modifier covers the 16 sp text with the tinted placeholder
                // colour while isPlaceholder is true.
                Text(
                    text = description,
                    modifier = Modifier
                        .padding(horizontal = DetailsHorizontalPadding)
                        .placeholder(
                            visible = isPlaceholder,
                            color = placeholderTint(appColors().placeholder)
                        ),
                    color = textTint(appColors().primaryText),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = appTypography().body
                )
                Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
            }
        }

        // Case 3 is the long description, and its form depends on screen width.
        3 -> {
            // As in case 2, an empty description skips the spacer as well, so nothing is emitted.
            if (description.isNotEmpty()) {
                Spacer(
                    modifier = Modifier.height(DetailsDescriptionSpacing)
                )
                // Narrow screens use the compact description
                if (LocalConfiguration.current.screenWidthDp <= 904) {
                    // The cut-off is inclusive: a 600 dp or 904 dp screen gets CompactDescription
                    // and a 1280 dp screen gets the full Text. Both branches carry the same
                    // "details_description" test tag, so a test finds the description in either
                    // layout.
                    CompactDescription(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("details_description")
                            .padding(horizontal = DetailsHorizontalPadding)
                            .placeholder(
                                visible = isPlaceholder,
                                color = placeholderTint(appColors().placeholder)
                            ),
                        text = description
                    )
                } else {
                    // The wide form uses 18 sp text with 28 sp line height and ellipsizes on
                    // overflow. Its placeholder takes the secondaryText colour directly rather
                    // than going through placeholderTint.
                    Text(
                        text = description,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("details_description")
                            .padding(horizontal = DetailsHorizontalPadding)
                            .placeholder(
                                visible = isPlaceholder,
                                color = appColors().secondaryText
                            ),
                        color = appColors().secondaryText,
                        fontSize = 18.sp,
                        lineHeight = 28.sp,
                        overflow = TextOverflow.Ellipsis,
                        style = appTypography().body
                    )
                }
            }
        }

        // Cases 4 and 5 are plain label rows with no extra spacing.
        4 -> DetailsComposables.detailLabel(
            label = description,
            icon = R.string.director,
            isPlaceholder = isPlaceholder
        )

        5 -> DetailsComposables.detailLabel(
            label = description,
            icon = R.string.producers,
            isPlaceholder = isPlaceholder
        )

        else -> DetailsComposables.detailLabel(
            label = description,
            icon = R.string.country,
            isPlaceholder = isPlaceholder
        )
    }
}
