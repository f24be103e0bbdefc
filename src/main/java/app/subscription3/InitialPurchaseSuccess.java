/*
 * Represents a successful first purchase as a PaymentError outcome that carries the purchased
 * products. Equality and hashing follow the product list alone, so two instances with equal lists
 * are interchangeable in state comparisons.
 */
package app.subscription3;

import java.util.List;

import app.kotlin.Intrinsics;

import tv.app1001.android.R;

public final class InitialPurchaseSuccess extends PaymentError {
    public final List purchasedProducts;

    public InitialPurchaseSuccess(List list) {
        super(R.string.paymentSuccess, R.string.paymentSuccessMessage, null, null, false, null, 216);
        // The null check runs after the superclass constructor, whose arguments never involve the
        // list.
        Intrinsics.checkNotNullParameter(list, "purchase");
        this.purchasedProducts = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialPurchaseSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.purchasedProducts, ((InitialPurchaseSuccess) obj).purchasedProducts);
    }

    public final int hashCode() {
        return this.purchasedProducts.hashCode();
    }

    public final String toString() {
        return "InitialPurchaseSuccess(purchase=" + this.purchasedProducts + ")";
    }
}
