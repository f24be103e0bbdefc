/*
 * Used as a function on a tracking builder, it sets the share action and records the service's
 * share level and the shared asset's id.
 */
package app.velvevio

import app.cache.ShareType
import app.cache.TrackingBuilder
import app1001.common.domain.model.MediaAsset

/**
 * Share tracking block
 */
class ShareTracker(
    private val service: ShareType,
    private val asset: MediaAsset
) : (TrackingBuilder) -> Unit {
    /**
     * Analytics event tracking for share
     */
    override fun invoke(builder: TrackingBuilder) {
        builder.action = "action.share"
        builder.put("shareLevel", service.level)
        builder.put("contentId", asset.id)
    }
}
