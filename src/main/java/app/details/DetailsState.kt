// app.details.DetailsState: a details screen's state (read by app.flow2.TransformingCollector, case 15, and
// app/category/ui/ScreenLambda.kt).
package app.details

import app1001.common.domain.model.Asset

data class DetailsState(
    /** The asset whose details are shown (null before it loads). */
    val details: Asset? = null,
)
