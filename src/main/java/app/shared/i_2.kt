// app.shared.i_2: facebook-core's com.facebook.appevents.iap.InAppPurchaseLoggerManager (d = eligibleQueryPurchaseHistory,
// e = filterPurchaseLogging) under its obfuscated name.
package app.shared

import com.facebook.appevents.iap.InAppPurchaseLoggerManager
import org.json.JSONObject

object i_2 {
    @JvmStatic
    fun d(): Boolean = InAppPurchaseLoggerManager.eligibleQueryPurchaseHistory()

    /** Logs the purchases not logged before; without SKU details, with none. */
    @JvmStatic
    fun e(purchases: MutableMap<String, JSONObject>, skuDetails: Map<String, JSONObject>?) =
        InAppPurchaseLoggerManager.filterPurchaseLogging(purchases, skuDetails ?: emptyMap())
}
