/*
 * Carries a retry request as a SubscriptionEvent tied to the AppCompatActivity that issued it. The
 * activity must be non-null and decides equality and hashing, so retries from one activity compare
 * equal.
 */
package app.subscription3;

import androidx.appcompat.app.AppCompatActivity;

import app.kotlin.Intrinsics;

public final class RetryPayment implements SubscriptionEvent {
    public final AppCompatActivity activity;

    public RetryPayment(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof RetryPayment) && Intrinsics.areEqual(this.activity, ((RetryPayment) obj).activity));
    }

    public int hashCode() {
        return this.activity.hashCode();
    }

    public String toString() {
        return "RetryPayment(activity=" + this.activity + ")";
    }
}
