// launcher.openUrl / launchUrl: open a link with ACTION_VIEW (launchUrl first lets a link handler pick the app).
package launcher

import android.content.Context
import android.content.Intent
import android.net.Uri

/** A link handler adjusts the view intent of a link (e.g. which app opens it) before it starts. */
typealias LinkHandler = (Intent) -> Intent

/** Opens [url] with the app the system picks for it. */
fun Context.openUrl(url: String) {
    startActivity(viewIntent(url))
}

/** Opens [url] through [handler]; when no app takes the handled intent, opens it plainly. */
fun Context.launchUrl(url: String, handler: LinkHandler) {
    val intent = handler(viewIntent(url))
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        openUrl(url)
    }
}

private fun viewIntent(url: String): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
