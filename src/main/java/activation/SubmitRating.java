/*
 * UI event that carries the Rating to submit. Equality, hashing and text all come from that
 * rating, so two submissions of equal ratings count as the same event.
 */
package activation;

import app1001.common.domain.model.rating.Rating;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitRating implements UiEvent {
    public final Rating rating;

    static {
        // The companion is read and not used further.
        Rating.Companion companion = Rating.Companion;
    }

    public SubmitRating(Rating rating) {
        // A null rating is rejected with an exception, so hashCode can dereference the field.
        Intrinsics.checkNotNullParameter(rating, "rating");
        this.rating = rating;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmitRating)) {
            return false;
        }
        SubmitRating submitRating = (SubmitRating) other;
        return Intrinsics.areEqual(rating, submitRating.rating);
    }

    public final int hashCode() {
        return rating.hashCode();
    }

    public final String toString() {
        return "SubmitRating(rating=" + rating + ")";
    }
}
