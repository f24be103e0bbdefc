/*
 * Suspending callback that, when invoked, asks the filter state's analytics helper to log the
 * first start-watch event for the given package type and premium content type.
 */
package app.flow2

import app.common.CapturedValueLambda
import app.flow.internal.FilterState
import app1001.common.domain.model.MediaAsset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType

class StartWatchEventAction(private val target: FilterState, private val packageType: PackageType, private val contentType: PremiumContentType, private val itemUrl: MediaAsset, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The asset is not passed directly; it goes to the helper wrapped in a CapturedValueLambda.
     */
    override suspend fun invoke(scope: CoroutineScope) { target.analyticsHelper.logFirstStartWatchEvent(packageType, contentType, CapturedValueLambda(itemUrl, 19)) }
}
