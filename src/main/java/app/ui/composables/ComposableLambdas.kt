/*
 * Lets one class act as many different three-argument composable lambdas. Each instance's index
 * chooses a branch of invoke. The companion builds one shared instance for each index from 0 to
 * 29. Most branches emit UI and return Unit, index 0 returns null, and index 27 returns a
 * Modifier. Indices 1 and 2 go through renderAnimatedVisibility, which branches on the same index
 * a second time.
 */
package app.ui.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.d_2
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import app.systemui.ColorPalette
import app.ui.CommonUtils
import app.ui.details.DetailsComposables
import app.ui.primary.FirstAnimatedContent
import app.ui.secondary.SecondAnimatedContent
import app.ui.snackbar.SnackbarSingletons
import app.compose.content.v1_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import t0.x2_2
import tv.app1001.android.R

/**
 * The index is set once at construction and is the only state. The arity of 3 passed to Lambda
 * matches the three parameters of invoke.
 */
class ComposableLambdas(
    @JvmField val index: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each constant is a single shared instance. The indices 0 to 29 have no gaps, and each one
     * has a branch in invoke.
     */
    companion object {
        @JvmField val NullLambda: ComposableLambdas = ComposableLambdas(0)
        @JvmField val AnimatedVisibilityLambda1: ComposableLambdas = ComposableLambdas(1)
        @JvmField val AnimatedVisibilityLambda2: ComposableLambdas = ComposableLambdas(2)
        @JvmField val SnackbarLambda: ComposableLambdas = ComposableLambdas(3)
        @JvmField val DialogContentLambda: ComposableLambdas = ComposableLambdas(4)
        @JvmField val EmptyScopeLambda: ComposableLambdas = ComposableLambdas(5)
        @JvmField val YesButtonLambda: ComposableLambdas = ComposableLambdas(6)
        @JvmField val NoButtonLambda: ComposableLambdas = ComposableLambdas(7)
        @JvmField val ChangePhoneTextButtonLambda: ComposableLambdas = ComposableLambdas(8)
        /**
         * Index 9 produces the same text and styling as index 8.
         */
        @JvmField val ChangePhoneTextButtonLambda2: ComposableLambdas = ComposableLambdas(9)
        @JvmField val SignOutButtonLambda: ComposableLambdas = ComposableLambdas(10)
        @JvmField val ListLambda: ComposableLambdas = ComposableLambdas(11)
        @JvmField val CrownIconLambda: ComposableLambdas = ComposableLambdas(12)
        @JvmField val SpacerButtonLambda: ComposableLambdas = ComposableLambdas(13)
        @JvmField val OkButtonLambda: ComposableLambdas = ComposableLambdas(14)
        @JvmField val CancelButtonLambda: ComposableLambdas = ComposableLambdas(15)
        @JvmField val DialogPreviewLambda: ComposableLambdas = ComposableLambdas(16)
        // Placeholder composables: Unit
        @JvmField val PlaceholderLambdaA: ComposableLambdas = ComposableLambdas(17)
        @JvmField val PlaceholderLambdaB: ComposableLambdas = ComposableLambdas(18)
        @JvmField val PlaceholderLambdaC: ComposableLambdas = ComposableLambdas(19)
        @JvmField val PlaceholderLambdaD: ComposableLambdas = ComposableLambdas(20)
        @JvmField val PlaceholderLambdaE: ComposableLambdas = ComposableLambdas(21)
        @JvmField val PlaceholderLambdaF: ComposableLambdas = ComposableLambdas(22)
        @JvmField val PlaceholderLambdaG: ComposableLambdas = ComposableLambdas(23)
        @JvmField val SampleTextLambda: ComposableLambdas = ComposableLambdas(24)
        @JvmField val DoubleSampleTextLambda: ComposableLambdas = ComposableLambdas(25)
        @JvmField val SampleLabelLambda: ComposableLambdas = ComposableLambdas(26)
        /** Mirrors the modifier horizontally unless the layout direction is RTL */
        @JvmField val ComposedRtlModifierLambda: ComposableLambdas = ComposableLambdas(27)
        @JvmField val KeepSubscriptionButtonLambda: ComposableLambdas = ComposableLambdas(28)
        /**
         * Index 29 falls to the else branch of invoke. That branch also catches any index that
         * invoke does not list.
         */
        @JvmField val CancelSubscriptionButtonLambda: ComposableLambdas = ComposableLambdas(29)
    }

    /**
     * Index 1 shows FirstAnimatedContent. Every other index shows SecondAnimatedContent, and from
     * invoke that means only index 2.
     */
    @Composable
    fun renderAnimatedVisibility(scope: AnimatedVisibilityScope) {
        when (index) {
            1 -> FirstAnimatedContent()
            else -> SecondAnimatedContent()
        }
    }

    /**
     * Runs the body selected by [index] with [p1] as its argument.
     *
     * Returns `null` for index 0, the resulting [Modifier] for index 27 and [Unit] otherwise.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (index) {
        // This is the only branch that returns null instead of Unit or a Modifier.
        0 -> null
        5, 11 -> { /* no-op */ }
        // For indices 1 and 2, p1 must be an AnimatedVisibilityScope, or the cast throws
        // ClassCastException.
        1 -> renderAnimatedVisibility(p1 as AnimatedVisibilityScope)
        2 -> renderAnimatedVisibility(p1 as AnimatedVisibilityScope)
        // p1 must be a SnackbarData.
        3 -> Snackbar(p1 as SnackbarData)
        // p1 must be a SnackbarHostState. The host gets a composed modifier and its snackbar
        // content from SnackbarSingletons.
        4 -> SnackbarHost(p1 as SnackbarHostState, Modifier.composed(NoInspectorInfo, v1_2(2)), SnackbarSingletons.snackbar)
        6 -> Text(stringResource(R.string.yes))
        7 -> Text(stringResource(R.string.no))
        // The text is centered at 16sp, weight 700, in the theme's button text color.
        8 -> Text(stringResource(R.string.changeYourPhoneNumber), modifier = d_2.f(Modifier), color = CommonUtils.currentThemeColors().buttonTextColor(), fontSize = 16.sp, fontWeight = FontWeight(700), textAlign = TextAlign.Center)
        9 -> Text(stringResource(R.string.changeYourPhoneNumber), modifier = d_2.f(Modifier), color = CommonUtils.currentThemeColors().buttonTextColor(), fontSize = 16.sp, fontWeight = FontWeight(700), textAlign = TextAlign.Center)
        // The explicit color and fontSize are applied on top of the theme's buttonLabelStyle, so
        // those two values take precedence over the style.
        10 -> Text(stringResource(R.string.signOut), color = CommonUtils.currentThemeColors().buttonTextColor(), fontSize = 16.sp, style = CommonUtils.currentThemeSpacing().buttonLabelStyle)
        // Color.Unspecified leaves the drawable's own colors untinted. "crown" is the
        // accessibility description.
        12 -> Icon(painterResource(R.drawable.crown_1001), "crown", tint = Color.Unspecified)
        13 -> DetailsComposables.Block(d_2.u(Modifier, null, 3))
        14 -> Text(stringResource(R.string.okButton))
        // Unlike the plain Text labels used for yes, no and ok, this label is set at 18sp, weight
        // 600 and centered in the button text color.
        15 -> x2_2.a(text = stringResource(R.string.cancel), modifier = a.r(d_2.f(Modifier), 0.0F, 16.0F, 1), color = CommonUtils.currentThemeColors().buttonTextColor(), fontSize = 18.sp, fontWeight = FontWeight(600), textAlign = TextAlign.Center)
        // This host is given only the state, so SnackbarHost's default modifier and snackbar
        // content apply.
        16 -> SnackbarHost(p1 as SnackbarHostState)
        17 -> { }
        18 -> { }
        19 -> { }
        20 -> { }
        21 -> { }
        22 -> { }
        23 -> { }
        // Emits two Text nodes in order. The caller's layout decides how they are arranged.
        24 -> {
            Text("222")
            Text("Sample")
        }
        25 -> {
            Text("Sample")
            Text("Sample")
        }
        26 -> Text("Sample")
        // This is the only branch whose return value is a Modifier that the caller goes on to use.
        // p1 must be a Modifier.
        27 -> {
            val modifier = p1 as Modifier
            // In LTR, scaleX -1 flips the content around its center, and a leading arrow would
            // point the other way. In RTL the modifier is returned unchanged.
            if (LocalLayoutDirection.current != LayoutDirection.Rtl) modifier.graphicsLayer(scaleX = -1.0F, scaleY = 1.0F) else modifier
        }
        // The color comes from the theme's CTA text color. The else branch instead uses a fixed
        // ColorPalette color at 18sp.
        28 -> Text(
            stringResource(R.string.keepMySubscription),
            color = CommonUtils.currentThemeColors().ctaTextColor(),
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.e)
        )
        else -> Text(stringResource(R.string.cancelSubscription), color = ColorPalette.cancelTextColor, style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.e))
    }
}
