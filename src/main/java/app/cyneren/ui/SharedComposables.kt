/*
 * Groups stateless building blocks used across screens: fixed-size placeholders, themed icons,
 * string-resource texts, a loader surface and several empty composables. Colors are read from
 * appColors() at composition time, so icons and placeholders follow the active theme without
 * taking parameters. Preview helpers call payment, voucher, option-card, dialog, sheet and top-bar
 * composables with fixed arguments and no-op lambdas. ProgramKey is the only non-composable
 * member; it builds string keys from a Program.
 */
package app.cyneren.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon as M3Icon
import androidx.compose.material3.Text as M3Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.material.Surface as ContentSurface
import app.compose.content.OptionTypeCard
import app.compose.content.PaymentResultHeader
import app.compose.content.PaymentResultScreen
import app.compose.content.VoucherContent
import app.preview.data.previewData
import app.subscription3.PaymentEntertainmentSuccess
import app.subscription3.PaymentSportSuccess
import app.subscription3.PaymentUltimateSuccess
import app.ui.color.iconTint
import appbar.AppTopBar
import app.ui.components.autoMirrored
import app.ui.dialog.MessageDialog
import app.ui.dialog.MessageSheet
import app.ui.preview.ThemedPreview
import theme.appColors
import app.voucher.ui.ScreenState
import app1001.common.domain.model.Program
import app1001.common.domain.model.cms.OptionType
import com.google.accompanist.placeholder.material.placeholder
import tv.app1001.android.R

/**
 * Collection of small reusable composables and helpers.
 */
object SharedComposables {

    /**
     * Draws a 65 by 16 dp block whose placeholder is always visible. RoundedCornerShape(0) means 0
     * percent rounding, which gives square corners.
     */
    @Composable
    fun PlaceholderLarge() {
        Box(
            modifier = Modifier
                .size(width = 65.dp, height = 16.dp)
                .placeholder(
                    visible = true,
                    color = appColors().placeholder,
                    shape = RoundedCornerShape(0),
                ),
        )
    }

    /**
     * Same as PlaceholderLarge except that it is 35 dp wide.
     */
    @Composable
    fun PlaceholderSmall() {
        Box(
            modifier = Modifier
                .size(width = 35.dp, height = 16.dp)
                .placeholder(
                    visible = true,
                    color = appColors().placeholder,
                    shape = RoundedCornerShape(0),
                ),
        )
    }

    /**
     * Joins the channel id, program id and list index with plus signs. For example, channelId 7
     * and id 42 at index 3 gives "7+42+3". The index keeps keys distinct when the same program
     * appears twice in a list.
     */
    fun ProgramKey(index: Int, program: Program) =
        "${program.channelId}+${program.id}+$index"

    /**
     * Color.Unspecified leaves the drawable's own colors untinted. The empty description gives the
     * icon no spoken label.
     */
    @Composable
    fun CloseIcon() {
        Icon(
            painter = painterResource(R.drawable.close),
            contentDescription = "",
            tint = Color.Unspecified,
        )
    }

    @Composable
    fun ContentUnavailableText() {
        Text(stringResource(R.string.contentDetailUnavailable))
    }

    /**
     * random() runs on every composition, so the preview may switch between the three success
     * types each time it recomposes. The other arguments are fixed flags, left-to-right layout and
     * no-op callbacks.
     */
    @Composable
    fun PaymentResultScreenPreview() {
        PaymentResultScreen(
            true,
            listOf(PaymentEntertainmentSuccess.INSTANCE, PaymentSportSuccess.INSTANCE, PaymentUltimateSuccess.INSTANCE).random(),
            false,
            LayoutDirection.Ltr,
            {},
            {},
            {},
        ) {}
    }

    /**
     * Picks one of the same three success results at random on each composition.
     */
    @Composable
    fun PaymentResultHeaderPreview() {
        PaymentResultHeader(
            paymentResult = listOf(PaymentEntertainmentSuccess.INSTANCE, PaymentSportSuccess.INSTANCE, PaymentUltimateSuccess.INSTANCE).random(),
        )
    }

    @Composable
    fun VoucherPlaceholderText() {
        M3Text(stringResource(R.string.voucherPlaceHolder), color = Color.Gray)
    }

    @Composable
    fun VoucherIcon() {
        Icon(
            painter = painterResource(R.drawable.ic_voucher),
            contentDescription = "voucher icon",
            tint = appColors().voucherIcon,
        )
    }

    /**
     * Uses a default ScreenState and the shared previewData, with three no-op callbacks.
     */
    @Composable
    fun VoucherContentPreview() {
        VoucherContent(ScreenState(), previewData, {}, {}, {})
    }

    @Composable
    fun OptionTypeCardPreview() {
        OptionTypeCard(Modifier, OptionType.subscription) {}
    }

    /**
     * A Material 3 icon sized 24 dp and tinted with the theme's icon color. CloseIconLarge and
     * CloseIconMedium draw the same drawable at the same size, but through the Material 2 Icon.
     */
    @Composable
    fun CloseIconSmall() {
        M3Icon(
            painterResource(R.drawable.close),
            contentDescription = "close_icon",
            modifier = Modifier.size(24.dp),
            tint = appColors().icon,
        )
    }

    @Composable
    fun ThemedPreviewContent() {
        ThemedPreview(true) {}
    }

    /**
     * Emits nothing, like EmptySlot, EmptyBlock and EmptyFrame. Any of them can fill a composable
     * slot that requires content.
     */
    @Composable
    fun EmptyPlaceholder() {
    }

    @Composable
    fun ProgressIndicator() {
        CircularProgressIndicator()
    }

    /**
     * A 128 dp transparent surface around a spinner. The loaderDialog test tag lets UI tests find
     * it, and contentColor makes the theme's loader color the local content color for its
     * children.
     */
    @Composable
    fun LoaderDialog() {
        ContentSurface(
            modifier = Modifier
                .size(128.dp)
                .testTag("loaderDialog"),
            color = Color.Transparent,
            contentColor = appColors().loader,
        ) {
            CircularProgressIndicator()
        }
    }

    @Composable
    fun EmptySlot() {
    }

    @Composable
    fun EmptyBlock() {
    }

    @Composable
    fun EmptyFrame() {}

    /**
     * A white back icon at 24 dp, labelled from the back string and passed through the app's
     * autoMirrored modifier.
     */
    @Composable
    fun BackIcon() {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.back),
            modifier = Modifier
                .size(24.dp)
                .autoMirrored(),
            tint = Color.White,
        )
    }

    @Composable
    fun AppTopBarPreview() {
        AppTopBar(
            navigationIcon = {},
            title = {},
            actions = {},
        )
    }

    /**
     * The delete drawable, labelled with the clear string and left untinted.
     */
    @Composable
    fun DeleteClearIcon() {
        Icon(
            painter = painterResource(R.drawable.delete),
            contentDescription = stringResource(R.string.clear),
            tint = Color.Unspecified,
        )
    }

    /**
     * Uses the built-in filled search vector rather than a drawable, with its tint passed through
     * iconTint on the theme's search color.
     */
    @Composable
    fun SearchIcon() {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = stringResource(R.string.search),
            tint = iconTint(appColors().searchIcon),
        )
    }

    /**
     * Identical to CloseIconMedium despite the name; both are 24 dp.
     */
    @Composable
    fun CloseIconLarge() {
        Icon(
            painter = painterResource(R.drawable.close),
            contentDescription = "close_icon",
            modifier = Modifier.size(24.dp),
            tint = appColors().icon,
        )
    }

    @Composable
    fun MessageDialogPreview() {
        MessageDialog(true, {}, {}, {})
    }

    @Composable
    fun DownloadDialogTitle() {
        Text(stringResource(R.string.downloadOverMobileDataTitle))
    }

    @Composable
    fun DownloadDialogDescription() {
        Text(stringResource(R.string.downloadOverMobileDataDescription))
    }

    @Composable
    fun CloseIconMedium() {
        Icon(
            painter = painterResource(R.drawable.close),
            contentDescription = "close_icon",
            modifier = Modifier.size(24.dp),
            tint = appColors().icon,
        )
    }

    @Composable
    fun MessageSheetPreview() {
        MessageSheet(true, {}, {}, {})
    }

    /**
     * Differs from CloseIconSmall only in its content description.
     */
    @Composable
    fun CloseIconDefault() {
        M3Icon(
            painter = painterResource(R.drawable.close),
            contentDescription = "Close",
            modifier = Modifier.size(24.dp),
            tint = appColors().icon,
        )
    }
}
