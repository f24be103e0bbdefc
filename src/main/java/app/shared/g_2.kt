// app.shared.g_2: facebook-core's com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper companion state (lock s,
// initialized flag t, instance a(), SKU details x) under its obfuscated name; b/c are its queryPurchase /
// queryPurchaseHistory for in-app products.
package app.shared

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

object g_2 {
    /** The library's own lock for creating the wrapper (its getOrCreateInstance is synchronized on it). */
    @JvmField
    val s: Any = InAppPurchaseBillingClientWrapper.Companion

    /** Set once the wrapper has been created for this process. */
    @JvmField
    val t = AtomicBoolean(false)

    /** The wrapper created by pc.e_2.l, or null when the billing library is missing. */
    @JvmField
    var instance: InAppPurchaseBillingClientWrapper? = null

    @JvmStatic
    fun a(): InAppPurchaseBillingClientWrapper? = instance

    /** SKU details read so far, by product id. */
    @JvmStatic
    val x: Map<String, JSONObject>
        get() = InAppPurchaseBillingClientWrapper.skuDetailsMap
}

/** queryPurchase for in-app products, then the callback. */
fun InAppPurchaseBillingClientWrapper.b(callback: Runnable) = queryPurchase("inapp", callback)

/** queryPurchaseHistory for in-app products, then the callback. */
fun InAppPurchaseBillingClientWrapper.c(callback: Runnable) = queryPurchaseHistory("inapp", callback)
