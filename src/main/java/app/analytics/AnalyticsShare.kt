// app.analytics share / send: the share action of the details and player screens (a system share sheet for the asset),
// tracked by app.velvevio.ShareTracker ("action.share" with its share level). Kept apart from AnalyticsHub so that the hub does not depend on
// the domain models.
package app.analytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.cache.ShareType
import app.velvevio.ShareTracker
import app1001.common.domain.model.MediaAsset

/** Opens the share sheet for the asset and tracks the share with its level. */
fun AnalyticsHub.share(asset: MediaAsset, context: Context, type: ShareType) {
    val send = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, asset.title)
        .putExtra(Intent.EXTRA_TEXT, asset.title)
    val chooser = Intent.createChooser(send, asset.title)
    // Outside an activity the share sheet needs its own task.
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
    tracker().track(ShareTracker(type, asset))
}

/** The player's share: the same share at the player's level. */
fun AnalyticsHub.send(asset: MediaAsset, context: Context, level: ShareType) = share(asset, context, level)
