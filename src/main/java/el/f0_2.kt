// el.f0_2: R8-merged statics (Compose updateChangedFlags, DataStore emptyPreferences / dataStoreFile, Navigation navDeepLink, foundation animateScrollBy) under their obfuscated name, and the
// ISP claim dialog.
package el

import android.content.Context
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.navDeepLink
import java.io.File
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.coroutines.selects.ChangedFlagUtil
import app.dialogs.ClaimingModalContent
import app1001.common.domain.model.subscription.PackageType
import theme.appColors

object f0_2 {
    /** RecomposeScopeImplKt.updateChangedFlags. */
    @JvmStatic
    fun c1(flags: Int): Int = w0.RuntimeInternals.updateChangedFlags(flags)

    /** emptyPreferences. */
    @JvmStatic
    fun R(): Preferences = emptyPreferences()

    /**
     * Context.dataStoreFile(fileName): the file under the app's datastore directory. Its library
     * (androidx.datastore:datastore-android) is not on the class path, so the path is built as it builds it.
     */
    @JvmStatic
    fun V(context: Context, fileName: String): File = File(context.applicationContext.filesDir, "datastore/$fileName")

    /** navDeepLink { ... }. */
    @JvmStatic
    fun B0(deepLinkBuilder: (NavDeepLinkDslBuilder) -> Unit): NavDeepLink = navDeepLink(deepLinkBuilder)

    /** ScrollableState.animateScrollBy(value, spec). */
    @JvmStatic
    suspend fun C(state: ScrollableState, value: Float, spec: AnimationSpec<Float>): Float =
        state.animateScrollBy(value, spec)

    @JvmStatic
    suspend fun C(state: ScrollableState, value: Int, spec: AnimationSpec<Float>): Float =
        state.animateScrollBy(value.toFloat(), spec)

    /**
     * The ISP premium claim dialog (app.dialogs.ClaimingModalContent in a dialog card) while [show], drawn in the
     * caller's [composer] (app/dialogs/ClaimDialogLambda.kt's call).
     */
    @JvmStatic
    fun m(
        show: Boolean, ispName: String, onClaim: () -> Unit, onRemindLater: () -> Unit, onDismiss: () -> Unit,
        eligible: Boolean, packageType: PackageType, composer: Composer, changed: Int, flags: Int,
    ) = ChangedFlagUtil.runIn(composer) {
        if (show) {
            Dialog(onDismissRequest = onDismiss) {
                Surface(color = appColors().background) {
                    ClaimingModalContent(eligible, packageType, ispName, onClaim, onRemindLater, onDismiss)
                        .invoke(currentComposer, 0)
                }
            }
        }
    }
}
