// app.auth.AccountEvents: the two analytics blocks app.auth.OnboardingDataSource posts after a sign-in (L) and a
// sign-out (M); R8 had merged them into the lambda holder androidx.lifecycle.m1_2 under those field names.
package app.auth

import app.cache.TrackingBuilder

internal object AccountEvents {
    /** The user signed in (a login, a new password, a verified e-mail). */
    val L: TrackingBuilder.() -> Any? = { name = "login" }

    /** The user signed out (logout, forced logout). */
    val M: TrackingBuilder.() -> Any? = { name = "logout" }
}
