// l8.AppEventTracker: records the screens the main navigation opens (route), for the analytics log.
package l8

import timber.log.Timber

object AppEventTracker {
    fun trackScreen(route: String) {
        Timber.tag("navigation").d("screen %s", route)
    }
}
