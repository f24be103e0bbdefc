package app.flow2

import app.common.CapturedValueLambda
import app.flow.internal.FilterState
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType

class StartWatchEventAction(private val target: FilterState, private val packageType: PackageType, private val contentType: PremiumContentType, private val itemUrl: MediaAsset) {
    /**
     * Logs through the logger on FilterState; the asset travels inside a CapturedValueLambda with
     * the code 19.
     */
    suspend operator fun invoke() { target.logger.logFirstStartWatchEvent(packageType, contentType, CapturedValueLambda(itemUrl, 19)) }
}
