/*
 * Shows a rating dialog in which the user picks one of the entries in Rating.Companion.ratings and
 * then either submits it or dismisses the prompt. The picked rating lives in remembered state
 * inside the dialog. Each ratingItem is told whether it equals that state, and it sets the state
 * when tapped. ratingItem animates the icon's size, top padding and saturation between their
 * selected and unselected values. The main button's label, outline and test tag depend on whether
 * anything is picked, and the "ask me later" text calls onDismiss.
 */
package app.dialogs

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app1001.common.domain.model.rating.Rating
import buttons.ActionButton
import palette.SubtleText
import theme.AppTheme
import theme.large
import tv.app1001.android.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ratingPrompt(
    showPrompt: Boolean,
    contentTitle: String,
    onDismiss: () -> Unit,
    submitRating: (Rating) -> Unit,
    modifier: Modifier = Modifier,
) {
    // When showPrompt is false nothing is composed, so the remembered selection leaves composition
    // and starts again at null the next time the dialog appears.
    if (showPrompt) {
        // The empty onDismissRequest and the disabled back-press and outside-click dismissal mean
        // the dialog closes only when the caller sets showPrompt to false, usually in response to
        // onDismiss or submitRating.
        BasicAlertDialog(
            onDismissRequest = {},
            modifier = modifier,
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            Box {
                // Null means no rating has been picked yet, and it drives the button's label,
                // outline, test tag and click behaviour below.
                var selected: Rating? by remember { mutableStateOf(null) }
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .align(Alignment.Center)
                        .clip(RoundedCornerShape(16.dp))
                        .background(AppTheme.colors.dialogBackground)
                        .padding(vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(28.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // An empty contentTitle falls back to the generic title. Otherwise the content
                    // title is formatted into the content-specific string.
                    val title = if (contentTitle.isNotEmpty()) {
                        stringResource(
                            R.string.rating_prompt_title_with_content,
                            contentTitle
                        )
                    } else {
                        stringResource(
                            R.string.rating_prompt_title
                        )
                    }
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = AppTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.title.large
                    )

                    // The list order sets the left-to-right order, and weight(1f) gives every item
                    // an equal slot. With five ratings, each slot gets a fifth of the row width
                    // after the 20dp of horizontal padding and four 8dp gaps (32dp) are taken out.
                    val rows = Rating.Companion.ratings
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Selection is decided by equality with the remembered rating, so at most
                        // one item is highlighted at a time.
                        rows.forEach { rating ->
                            ratingItem(
                                rating,
                                selected == rating,
                                rating.index,
                                Modifier.weight(1f),
                            ) {
                                // Tapping the already selected item sets the same value again.
                                // Nothing clears the selection back to null, so once a rating is
                                // picked the button stays in submit mode.
                                selected = rating
                            }
                        }
                    }
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(30.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // With no pick, the button is outlined and shows the dismiss label. After
                        // a pick it becomes filled and shows the submit label.
                        val buttonLabel = if (selected == null)
                            stringResource(
                                R.string.rating_dismiss
                            )
                        else
                            stringResource(
                                R.string.rating_submit
                            )
                        ActionButton(
                            modifier = Modifier
                                .widthIn(min = 120.dp)
                                .fillMaxWidth(0.5f)
                                .height(48.dp),
                            outlined = selected == null,
                            testTag = if (selected == null) "content_rating_dialog_dismiss"
                            else "content_rating_dialog_submit",
                            text = buttonLabel,
                            onClick = {
                                selected.let {
                                    // The value is read when the button is clicked. Null leads to
                                    // onDismiss, and a picked rating is passed to submitRating
                                    // without also calling onDismiss.
                                    if (it == null)
                                        onDismiss()
                                    else {
                                        submitRating(it)
                                    }
                                }
                            }
                        )

                        // This text calls onDismiss whatever is selected, so any rating the user
                        // picked is dropped without being submitted.
                        Text(
                            text = stringResource(
                                R.string.rating_ask_me_later
                            ),
                            modifier = Modifier.clickable { onDismiss() },
                            color = SubtleText
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ratingItem(
    rating: Rating,
    selected: Boolean,
    index: Int,
    modifier: Modifier = Modifier,
    animationDuration: Int = 300,
    onClick: () -> Unit,
) {
    // Unselected items get 44dp icons with 4dp top padding, and the selected item gets 52dp with
    // no padding, so its icon grows by 8dp. Each value moves linearly over animationDuration
    // milliseconds, which defaults to 300.
    val topOffset by animateDpAsState(
        targetValue = if (selected) 0.dp else 4.dp,
        animationSpec = tween(durationMillis = animationDuration, easing = LinearEasing),
        label = ""
    )
    val itemSize by animateDpAsState(
        targetValue = if (selected) 52.dp else 44.dp,
        animationSpec = tween(durationMillis = animationDuration, easing = LinearEasing),
        label = "size"
    )
    // Saturation runs from 0 to 1, and the color matrix is rebuilt on every recomposition while it
    // animates. The icon fades between grayscale and full color.
    val saturation by animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = tween(durationMillis = animationDuration, easing = LinearEasing),
        label = "saturation"
    )
    // Unselected icons are shown desaturated
    val colorMatrix = ColorMatrix().apply { setToSaturation(saturation) }
    // The Box fills the weighted slot from the caller and centers the column, so an item that
    // changes size stays centered in its slot.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Clipping to a circle before clickable keeps the touch ripple round. The icon and the
            // label share one onClick, so tapping either selects the rating.
            Image(
                painter = painterResource(id = rating.icon),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = topOffset)
                    .size(itemSize)
                    .clip(CircleShape)
                    .clickable(onClick = onClick),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.colorMatrix(colorMatrix)
            )
            // Only the selected item's label takes its rating color
            val labelColor = Rating.Companion.ratings
                .firstOrNull { it.index == index && selected }
                ?.color ?: Color.LightGray
            // The label's color lookup matches on the index parameter, not on rating itself. If no
            // rating carries that index, the label stays light gray even when selected. Bold
            // weight, by contrast, follows selected alone.
            Text(
                text = stringResource(rating.label),
                modifier = Modifier.clickable(onClick = onClick),
                color = labelColor,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}
