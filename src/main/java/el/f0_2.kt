// el.f0_2: R8-merged statics (Compose updateChangedFlags, DataStore emptyPreferences / dataStoreFile, Navigation navDeepLink, foundation animateScrollBy) under their obfuscated name.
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
}
