/*
 * Carries the continue-click SubscriptionEvent together with the AppCompatActivity it came from.
 * Equality and hashing delegate to that activity, so two events from the same activity are equal.
 */
package app.subscription3;

import androidx.appcompat.app.AppCompatActivity;

import app.kotlin.Intrinsics;

public final class OnClickContinue implements SubscriptionEvent {
    public final AppCompatActivity activity;

    public OnClickContinue(AppCompatActivity activity) {
        // A null activity is rejected at construction.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnClickContinue) && Intrinsics.areEqual(this.activity, ((OnClickContinue) obj).activity));
    }

    public int hashCode() {
        return this.activity.hashCode();
    }

    public String toString() {
        return "OnClickContinue(activity=" + this.activity + ")";
    }
}
