// ui.i0_2: R8-merged statics (collectAsState, KType.javaType, preferences keys, Parcel typed reads, repeatOnLifecycle,
// viewModel(), LazyColumn, AnimatedVisibility) under its obfuscated name.
package ui

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

object i0_2 {
    /** collectAsState() of a StateFlow. */
    @JvmStatic
    fun <T> Q(flow: StateFlow<T>, composer: Composer): State<T> = sc.i_2.q(flow, composer)

    /** KType.javaType. */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun f0(type: KType): Type = type.javaType

    /** stringPreferencesKey(name). */
    @JvmStatic
    fun z0(name: String): Preferences.Key<String> = stringPreferencesKey(name)

    /** booleanPreferencesKey(name). */
    @JvmStatic
    fun G(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

    /** The AIDL helper readTypedObject: a non-zero marker int, then the object. */
    @JvmStatic
    fun <T> v(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
        if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null

    /** Lifecycle.repeatOnLifecycle(state, block). */
    @JvmStatic
    suspend fun s0(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(state, block)

    /** viewModel(modelClass, owner, key, factory, extras). */
    @JvmStatic
    fun <VM : ViewModel> E0(
        modelClass: KClass<VM>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?,
        extras: CreationExtras, composer: Composer,
    ): VM = I0Calls.viewModel(modelClass, owner, key, factory, extras, composer)

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    @JvmStatic
    fun m(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = I0Calls.lazyColumn(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, content, composer, changed, defaults,
    )

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic
    fun c(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = I0Calls.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults)
}
