// pc.e_2: facebook-core's com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper statics (l = getOrCreateInstance,
// B = isServiceConnected, x = purchaseDetailsMap) under their obfuscated name.
package pc

import android.content.Context
import app.shared.g_2
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

object e_2 {
    /** Creates (once) the billing client wrapper and keeps it in g_2; null when the billing library is missing. */
    @JvmStatic
    fun l(context: Context): InAppPurchaseBillingClientWrapper? =
        InAppPurchaseBillingClientWrapper.getOrCreateInstance(context).also { g_2.instance = it }

    @JvmStatic
    fun B(): AtomicBoolean = InAppPurchaseBillingClientWrapper.isServiceConnected

    @JvmStatic
    fun x(): MutableMap<String, JSONObject> = InAppPurchaseBillingClientWrapper.purchaseDetailsMap
}
