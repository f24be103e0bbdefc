// app.navigation.isDebuggable: reads ApplicationInfo.FLAG_DEBUGGABLE of the running app.
package app.navigation

import android.content.Context
import android.content.pm.ApplicationInfo

/** True when the app was built debuggable (debug builds). */
val Context.isDebuggable: Boolean
    get() = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
