package app.auth.otp

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/** The controller's back stack (navigation's public currentBackStack), as the navigator reads its size. */
internal val NavController.backQueue: List<NavBackStackEntry>
    get() = currentBackStack.value
