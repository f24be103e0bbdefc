// redirects.ispLinkHandler: ISP activation redirects open in a browser (never in an app that claims the link).
package redirects

import android.content.Intent

val ispLinkHandler: (Intent) -> Intent = { intent -> intent.addCategory(Intent.CATEGORY_BROWSABLE) }
