/*
 * Holds one immutable snapshot of the subscription screen: the loading and error flags, the
 * payment outcome and whether to show it, the offered options and chosen plan, a pending Purchase,
 * the image base URL, the ISP subscription state and the payment method. A snapshot is never
 * changed in place. copy$default builds a new one from an existing state plus a bitmask of fields
 * to keep, and SubscriptionViewModel swaps it into its state flow. equals, hashCode and toString
 * cover all ten fields in the same order.
 */
package app.subscription3;

import app1001.common.domain.model.cms.Option;
import app1001.common.domain.model.cms.SubscriptionOptions;
import app1001.common.domain.model.subscription.IspSubscriptionState;

import v.HashCombiner;
import app.kotlin.Intrinsics;

import com.android.billingclient.api.Purchase;

public final class SubscriptionViewState {
    /**
     * Initial state: not loading, no outcome and nothing selected. baseImageUrl and paymentMethod
     * are empty strings and the IspSubscriptionState is fresh, so both null-checked fields are
     * satisfied from the start.
     */
    public static final SubscriptionViewState EMPTY = new SubscriptionViewState(false, null, false, false, null, null, null, "", new IspSubscriptionState(), "");
    /**
     * May be null, since the constructor does not check it; EMPTY starts it as an empty string and
     * SubscriptionViewModel fills it from the configuration.
     */
    public final String baseImageUrl;
    public final IspSubscriptionState ispSubscriptionState;
    public final boolean isError;
    public final boolean isLoading;
    public final String paymentMethod;
    public final Option selectedPlan;
    public final boolean showSubscriptionPaymentStatus;
    public final SubscriptionOptions subscriptionOptions;
    /**
     * Null until a payment outcome exists. Success types such as PaymentUltimateSuccess are
     * PaymentError subclasses too, so a non-null value is not necessarily a failure.
     */
    public final PaymentError subscriptionStatus;
    public final Purchase tempPurchase;

    /**
     * Only ispSubscriptionState and paymentMethod are checked for null; every other reference may
     * be null, and hashCode counts a null there as 0.
     */
    public SubscriptionViewState(boolean isLoading, PaymentError subscriptionStatus, boolean showSubscriptionPaymentStatus, boolean isError, SubscriptionOptions subscriptionOptions, Option selectedPlan, Purchase tempPurchase, String baseImageUrl, IspSubscriptionState ispSubscriptionState, String paymentMethod) {
        Intrinsics.checkNotNullParameter(ispSubscriptionState, "ispSubscriptionState");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        this.isLoading = isLoading;
        this.subscriptionStatus = subscriptionStatus;
        this.showSubscriptionPaymentStatus = showSubscriptionPaymentStatus;
        this.isError = isError;
        this.subscriptionOptions = subscriptionOptions;
        this.selectedPlan = selectedPlan;
        this.tempPurchase = tempPurchase;
        this.baseImageUrl = baseImageUrl;
        this.ispSubscriptionState = ispSubscriptionState;
        this.paymentMethod = paymentMethod;
    }

    // Bits set in mask keep the current value of the matching field; isError is always reset otherwise.
    public static SubscriptionViewState copy$default(SubscriptionViewState subscriptionViewState, boolean isLoading, PaymentError subscriptionStatus, boolean showSubscriptionPaymentStatus, SubscriptionOptions subscriptionOptions, Option selectedPlan, Purchase tempPurchase, String baseImageUrl, IspSubscriptionState ispSubscriptionState, String paymentMethod, int mask) {
        Option newSelectedPlan;
        Purchase newTempPurchase;
        String newBaseImageUrl;
        IspSubscriptionState newIspSubscriptionState;
        String newPaymentMethod;
        // Bits map to fields in constructor order: 1 isLoading, 2 subscriptionStatus, 4
        // showSubscriptionPaymentStatus, 8 isError, 16 subscriptionOptions, 32 selectedPlan, 64
        // tempPurchase, 128 baseImageUrl, 256 ispSubscriptionState and 512 paymentMethod. For
        // example, mask 1021 (every bit but 2) replaces only subscriptionStatus.
        if ((mask & 1) != 0) {
            isLoading = subscriptionViewState.isLoading;
        }
        if ((mask & 2) != 0) {
            subscriptionStatus = subscriptionViewState.subscriptionStatus;
        }
        PaymentError newSubscriptionStatus = subscriptionStatus;
        if ((mask & 4) != 0) {
            showSubscriptionPaymentStatus = subscriptionViewState.showSubscriptionPaymentStatus;
        }
        boolean newShowSubscriptionPaymentStatus = showSubscriptionPaymentStatus;
        // With mask 0, every field comes from the arguments and isError is false; with mask 1023,
        // the result equals the source field for field.
        boolean newIsError = false;
        if ((mask & 8) != 0) {
            newIsError = subscriptionViewState.isError;
        }
        if ((mask & 16) != 0) {
            subscriptionOptions = subscriptionViewState.subscriptionOptions;
        }
        SubscriptionOptions newSubscriptionOptions = subscriptionOptions;
        if ((mask & 32) != 0) {
            newSelectedPlan = subscriptionViewState.selectedPlan;
        } else {
            newSelectedPlan = selectedPlan;
        }
        if ((mask & 64) != 0) {
            newTempPurchase = subscriptionViewState.tempPurchase;
        } else {
            newTempPurchase = tempPurchase;
        }
        if ((mask & 128) != 0) {
            newBaseImageUrl = subscriptionViewState.baseImageUrl;
        } else {
            newBaseImageUrl = baseImageUrl;
        }
        if ((mask & 256) != 0) {
            newIspSubscriptionState = subscriptionViewState.ispSubscriptionState;
        } else {
            newIspSubscriptionState = ispSubscriptionState;
        }
        if ((mask & 512) != 0) {
            newPaymentMethod = subscriptionViewState.paymentMethod;
        } else {
            newPaymentMethod = paymentMethod;
        }
        // These null checks run after merging, so a null argument is allowed whenever its keep bit
        // is set, because the source value is used instead.
        Intrinsics.checkNotNullParameter(newIspSubscriptionState, "ispSubscriptionState");
        Intrinsics.checkNotNullParameter(newPaymentMethod, "paymentMethod");
        return new SubscriptionViewState(isLoading, newSubscriptionStatus, newShowSubscriptionPaymentStatus, newIsError, newSubscriptionOptions, newSelectedPlan, newTempPurchase, newBaseImageUrl, newIspSubscriptionState, newPaymentMethod);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionViewState)) {
            return false;
        }
        SubscriptionViewState subscriptionViewState = (SubscriptionViewState) obj;
        // Compares all ten fields, with references going through Intrinsics.areEqual so that null
        // matches null. A new field must be added here, in hashCode and in toString together.
        return this.isLoading == subscriptionViewState.isLoading && Intrinsics.areEqual(this.subscriptionStatus, subscriptionViewState.subscriptionStatus) && this.showSubscriptionPaymentStatus == subscriptionViewState.showSubscriptionPaymentStatus && this.isError == subscriptionViewState.isError && Intrinsics.areEqual(this.subscriptionOptions, subscriptionViewState.subscriptionOptions) && Intrinsics.areEqual(this.selectedPlan, subscriptionViewState.selectedPlan) && Intrinsics.areEqual(this.tempPurchase, subscriptionViewState.tempPurchase) && Intrinsics.areEqual(this.baseImageUrl, subscriptionViewState.baseImageUrl) && Intrinsics.areEqual(this.ispSubscriptionState, subscriptionViewState.ispSubscriptionState) && Intrinsics.areEqual(this.paymentMethod, subscriptionViewState.paymentMethod);
    }

    public int hashCode() {
        // Uses the usual 31-multiplier accumulation in field order. The booleans after the first
        // go through HashCombiner.hashWithBoolean with the running value and 31, and nullable
        // references add 0 when null.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        PaymentError paymentError = this.subscriptionStatus;
        int showStatusHash = HashCombiner.hashWithBoolean(this.showSubscriptionPaymentStatus, (hashCode + (paymentError == null ? 0 : paymentError.hashCode())) * 31, 31);
        int errorHash = HashCombiner.hashWithBoolean(this.isError, showStatusHash, 31);
        SubscriptionOptions subscriptionOptions = this.subscriptionOptions;
        int hashCode2 = (errorHash + (subscriptionOptions == null ? 0 : subscriptionOptions.hashCode())) * 31;
        Option option = this.selectedPlan;
        int hashCode3 = (hashCode2 + (option == null ? 0 : option.hashCode())) * 31;
        Purchase purchase = this.tempPurchase;
        int hashCode4 = (hashCode3 + (purchase == null ? 0 : purchase.hashCode())) * 31;
        String imageUrl = this.baseImageUrl;
        // ispSubscriptionState and paymentMethod are hashed without null guards because the
        // constructor guarantees they are non-null.
        return this.paymentMethod.hashCode() + ((this.ispSubscriptionState.hashCode() + ((hashCode4 + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31)) * 31);
    }

    public String toString() {
        boolean loading = this.isLoading;
        PaymentError paymentError = this.subscriptionStatus;
        boolean showStatus = this.showSubscriptionPaymentStatus;
        boolean error = this.isError;
        SubscriptionOptions subscriptionOptions = this.subscriptionOptions;
        Option option = this.selectedPlan;
        Purchase purchase = this.tempPurchase;
        String imageUrl = this.baseImageUrl;
        IspSubscriptionState ispSubscriptionState = this.ispSubscriptionState;
        String method = this.paymentMethod;
        // Renders every field by name in constructor order; EMPTY, for example, starts as
        // SubscriptionViewState(isLoading=false, subscriptionStatus=null,
        // showSubscriptionPaymentStatus=false, isError=false, and so on.
        StringBuilder sb2 = new StringBuilder("SubscriptionViewState(isLoading=");
        sb2.append(loading);
        sb2.append(", subscriptionStatus=");
        sb2.append(paymentError);
        sb2.append(", showSubscriptionPaymentStatus=");
        sb2.append(showStatus);
        sb2.append(", isError=");
        sb2.append(error);
        sb2.append(", subscriptionOptions=");
        sb2.append(subscriptionOptions);
        sb2.append(", selectedPlan=");
        sb2.append(option);
        sb2.append(", tempPurchase=");
        sb2.append(purchase);
        sb2.append(", baseImageUrl=");
        sb2.append(imageUrl);
        sb2.append(", ispSubscriptionState=");
        sb2.append(ispSubscriptionState);
        sb2.append(", paymentMethod=");
        sb2.append(method);
        sb2.append(")");
        return sb2.toString();
    }
}
