// dd.DetailsComposables: merged statics of the app's details screens (route filling, flag reads, lifecycle scope)
// as their callers use them.
package dd

import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import app.navigation.page.PageRoute
import app1001.common.domain.model.cms.Page
import androidx.lifecycle.lifecycleScope as ownerLifecycleScope

object DetailsComposables {
    /** The value of a Boolean state (the getter of a `by` delegate). */
    @JvmStatic
    fun isStateTrue(state: State<Boolean>): Boolean = state.value

    /** [route]'s route with its placeholder (`{argumentName}`) filled by the page's id. */
    @JvmStatic
    fun formatRoute(route: PageRoute, page: Page): String =
        route.route.replace("{" + route.argumentName + "}", page.id)

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.ownerLifecycleScope
}
