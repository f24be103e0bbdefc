// pc.c_2: the callbacks (merged by R8, kinds 7 and 8) that facebook-core's InAppPurchaseAutoLogger hands to
// queryPurchaseHistory / queryPurchase: both log the purchases read (SharedHelpers.logPurchases).
package pc

import app.shared.SharedHelpers

class c_2(private val kind: Int) : Runnable {
    override fun run() {
        SharedHelpers(kind).logPurchases()
    }
}
