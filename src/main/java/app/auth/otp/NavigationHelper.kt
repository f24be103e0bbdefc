package app.auth.otp

import androidx.navigation.NavHostController

/**
 * Holds the navigator's controller for the navigation-option builders (popping up to a route
 * before opening the subscription or voucher screen).
 */
class NavigationHelper(val navController: NavHostController)
