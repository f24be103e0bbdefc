/*
 * Function reference object that stores its receiver and, when invoked with a package type, a
 * premium content type and a media asset, casts the receiver to ProgramDetailsViewModel and passes
 * all three to handleContentAccess.
 */
package app.contentdetail.ui

import ai.a
import ai.b0_2
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import app.programdetails.ProgramDetailsViewModel
import kotlin.jvm.internal.j_2
import ni.Function3

/** Reference to [ProgramDetailsViewModel.logFirstStartWatchEvent]. */
class FirstStartWatchEventRef(receiver: Any?) : j_2(
    3, receiver, ProgramDetailsViewModel::class.java, "logFirstStartWatchEvent",
    "logFirstStartWatchEvent(Lapp1001/common/domain/model/subscription/PackageType;Lapp1001/common/domain/model/subscription/PremiumContentType;Lapp1001/common/domain/model/MediaAsset;)V",
    0,
), Function3<PackageType, PremiumContentType, MediaAsset, Any?> {

    /**
     * The receiver must be a ProgramDetailsViewModel; any other receiver makes this cast throw.
     */
    override fun invoke(packageType: PackageType, premiumContentType: PremiumContentType, mediaAsset: MediaAsset): Any? {
        (receiver as ProgramDetailsViewModel).handleContentAccess(packageType, premiumContentType, mediaAsset)
        return b0_2.a
    }
}
