/*
 * Maps an integer id to one fixed piece of Compose UI, so that a plain object can stand wherever a
 * no-argument composable lambda is expected. ComposeLambdas implements the composable function
 * type. Its invoke branches on the id each time it is composed, drawing icons, images, player
 * widgets built from hard-set PlayerViewState values, an OTP form or placeholder boxes. The
 * companion holds shared instances for the ids that have names. Other ids are reached by
 * constructing the class directly. Nothing is stored besides the id, so an instance renders the
 * same branch every time.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.feed.AppLambdas
import app.movie.ui.AdTimerPill
import app.movie.ui.Calendar
import app.movie.ui.LazyListIndicator
import app.movie.ui.MainButton
import app.movie.ui.MediaPlayerControls
import app.movie.ui.OverlayIcon
import app.movie.ui.ProgressBars
import app.movie.ui.TimeRow
import app.movie.ui.TopButtons
import app.movie.ui.iconVector
import app.otp.OtpUiState
import app.otp.ui.OtpContent
import app.otp.ModeLambda
import app.player.PlayerViewState
import app.ui.composables.ComposableLambdas
import app.ui.modifier.iconModifier
import app.ui2.ContentHolder
import com.google.accompanist.placeholder.material.placeholder
import java.time.LocalDate
import app.movie.ui.d8_2
import tv.app1001.android.R

/**
 * The id is fixed at construction; any value without its own branch, negative ones included, falls
 * to the else placeholder.
 */
class ComposeLambdas(val id: Int): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when(id){
            // Shows the OTP form with a preset eight-digit code in its text field and the second
            // argument set to false, wired to callbacks held in AppLambdas and ComposableLambdas.
            0->OtpContent(
                OtpUiState(code = TextFieldValue("12345678")),
                false,
                AppLambdas.OTP_CALLBACK,
                ComposableLambdas.OTP_SLOT
            )
            // Icon and login label sit side by side, centred on the vertical axis.
            1->Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painter = painterResource(id = R.drawable.profile), contentDescription = "")
                Text(text = stringResource(id = R.string.login))
            }
            2->Icon(painter = painterResource(R.drawable.search), contentDescription = "", tint = Color.White)
            // iconVector() is called on each composition, and its result fills the same 28 dp
            // white icon frame that id 4 uses for the edit vector.
            3-> iconVector().let{
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier
                        .size(28.dp)
                        .iconModifier()
                )
            }
            4->Icon(
                imageVector = Icons.Filled.Edit,
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier
                    .size(28.dp)
                    .iconModifier()
            )
            // Ids 5 and 6 compose nothing, so whatever hosts them gets no content from this slot.
            5->{}
            6->{}
            // The tint is read from ContentHolder.current() at composition time, so the settings
            // image follows whatever icon colour that holder supplies.
            7-> Image(
                painter = painterResource(id = R.drawable.baseline_settings_24),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ContentHolder.current().iconColor())
            )
            // Renders the controls twice, stacked, first with adPlaying true and then false, so
            // both states appear together.
            8->Column {
                MediaPlayerControls(
                    viewState = PlayerViewState(adPlaying = true),
                )
                MediaPlayerControls(
                    viewState = PlayerViewState(adPlaying = false),
                )
            }
            9->{
                // Fixed timecodes, "00:00" elapsed against "11:11" duration, with no ad playing.
                TimeRow(
                    viewState = PlayerViewState(adPlaying = false),
                    currentTimecode = "00:00",
                    durationTimeCode = "11:11"
                )
            }
            10->Image(painterResource(id = R.drawable.share_arrow), contentDescription = null)
            11->Image(
                painter = painterResource(id = R.drawable.icn_backward_10),
                contentDescription = null
            )
            12->Image(
                painter = painterResource(id = R.drawable.icn_forward_10),
                contentDescription = null,
                contentScale = ContentScale.e
            )
            // MainButton gets a default view state, the pause drawable and a fresh ModeLambda as
            // its play-click handler.
            13-> MainButton(
                modifier = Modifier,
                viewState = PlayerViewState(),
                onButtonPlayClick = ModeLambda(),
                painter = painterResource(R.drawable.ic_pause)
            )
            14->Box(
                modifier = Modifier.fillMaxWidth()
            ){
                // TopButtons receives a view state whose kid and providerToken each hold the
                // single entry "a"; the Box stretches it to full width.
                TopButtons(
                    viewState = PlayerViewState(kid = listOf("a"), providerToken = listOf("a")),
                )
            }
            // ProgressBars gets a default PlayerViewState, the pause drawable and a fresh
            // ModeLambda as its third argument.
            15-> ProgressBars(viewState = PlayerViewState(), painter =painterResource(R.drawable.ic_pause) , ModeLambda() )
            16-> OverlayIcon(PlayerViewState(), ComposableLambdas.OVERLAY_SLOT)
            17->AdTimerPill(PlayerViewState(adPlaying = true))
            18->Icon(
                painterResource(R.drawable.close),
                contentDescription =stringResource(R.string.close),
                tint = ContentHolder.current().iconColor()
            )
            // Ids 19 and 20 draw the same 40 dp close icon with the default tint, unlike id 18,
            // which uses the holder's icon colour at its natural size.
            19->Icon(painterResource(R.drawable.close), contentDescription =stringResource(R.string.close) , modifier = Modifier.size(40.dp))
            20->Icon(painterResource(R.drawable.close), contentDescription =stringResource(R.string.close) , modifier = Modifier.size(40.dp))
            // Full-width box with the placeholder always shown (visible = true) and square corners
            // (0 percent rounding); the else branch draws the same box.
            21-> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .placeholder(visible = true, color = ContentHolder.current().placeholderColor(), shape = RoundedCornerShape(0))
            )
            22->{}
            23->{
                // LocalDate.now() is read at each composition, so the calendar date follows the
                // device clock rather than a stored value.
                Calendar(date = LocalDate.now(), filterViewModel = AppLambdas.TRACK_SCREEN, genresData = AppLambdas.ALL_GENRES_NAMES)
            }
            24->LazyListIndicator()
            25-> Icon(painterResource(R.drawable.calendar), contentDescription =null )
            26->Icon(painterResource(id = R.drawable.apps), contentDescription =null )
            27-> d8_2.a(Modifier, 0)
            // Fixed 40 by 16 dp placeholder, with the same colour and square shape as id 21.
            28->Box(
                Modifier
                    .size(40.dp,16.dp)
                    .placeholder(visible = true, color = ContentHolder.current().placeholderColor(), shape = RoundedCornerShape(0))
            )
            else-> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .placeholder(visible = true, color = ContentHolder.current().placeholderColor(), shape = RoundedCornerShape(0))
            )
        }
    }

    /**
     * Each shared instance holds only its id, so one instance can be passed to several callers and
     * renders the same content for each.
     */
    companion object {
        val LOGIN_HEADER    = ComposeLambdas(1)
        val SEARCH_ICON     = ComposeLambdas(2)
        val VECTOR_ICON     = ComposeLambdas(3)
        val EDIT_ICON       = ComposeLambdas(4)
        /**
         * BLANK_SLOT, BLANK_SLOT_SECOND and EMPTY_CONTENT (ids 5, 6 and 22) all compose nothing.
         */
        val BLANK_SLOT      = ComposeLambdas(5)
        val BLANK_SLOT_SECOND = ComposeLambdas(6)
        val SETTINGS_ICON   = ComposeLambdas(7)
        val SHARE_ICON      = ComposeLambdas(10)
        val BACKWARD_10_ICON = ComposeLambdas(11)
        val FORWARD_10_ICON  = ComposeLambdas(12)
        val CLOSE_ICON    = ComposeLambdas(18)
        val CLOSE_ICON_SIZED = ComposeLambdas(19)
        /**
         * Ids 19 and 20 have identical branches, so this renders exactly like CLOSE_ICON_SIZED.
         */
        val CLOSE_ICON_SIZED_SECOND = ComposeLambdas(20)
        val PLACEHOLDER_BOX = ComposeLambdas(21)
        val EMPTY_CONTENT   = ComposeLambdas(22)
        val CALENDAR_ICON   = ComposeLambdas(25)
        val APPS_ICON=ComposeLambdas(26)
        val LINEAR_PROGRESS_BAR=ComposeLambdas(27)
        val PLACEHOLDER_ROW=ComposeLambdas(28)
        /**
         * Id 29 has no branch of its own, so PLACEHOLDER_FULL renders through else, the same
         * full-width placeholder as PLACEHOLDER_BOX.
         */
        val PLACEHOLDER_FULL=ComposeLambdas(29)
    }
}
