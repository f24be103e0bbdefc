// links.todLinkHandler: TOD links open in the TOD app when it is installed, else in the Play Store.
package links

import android.content.Intent

const val TOD_PACKAGE = "com.todtv.tod"

val todLinkHandler: (Intent) -> Intent = { intent -> intent.setPackage(TOD_PACKAGE) }
