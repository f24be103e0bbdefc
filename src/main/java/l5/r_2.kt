// l5.r_2: androidx.navigation.NavController under its obfuscated name, with the renamed members its callers use.
package l5

import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavigatorProvider

typealias r_2 = NavController

/** NavController.navigatorProvider. */
val NavController.v: NavigatorProvider
    get() = navigatorProvider

/** NavController.graph. */
fun NavController.h(): NavGraph = graph

/** NavController.navigate(request, navOptions). */
fun NavController.l(request: NavDeepLinkRequest, navOptions: NavOptions?) = navigate(request, navOptions)
