// l5: the renamed members of androidx.navigation.NavigatorState that the project's navigators call.
package l5

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState

/** NavigatorState.popWithTransition. */
fun NavigatorState.d(popUpTo: NavBackStackEntry, saveState: Boolean) = popWithTransition(popUpTo, saveState)

/** NavigatorState.push. */
fun NavigatorState.e(entry: NavBackStackEntry) = push(entry)

/** NavigatorState.pushWithTransition. */
fun NavigatorState.f(entry: NavBackStackEntry) = pushWithTransition(entry)
