/*
 * UI event that wraps the Media item it concerns, and whose equality, hash and text all come from
 * that media value.
 */
package activation;

import app1001.common.domain.model.Media;
import kotlin.jvm.internal.Intrinsics;

public final class CheckSubscriptionStatusAndNavigate implements UiEvent {
    public final Media media;

    static {
        // The field is read and its value thrown away; nothing else uses it.
        int i = Media.$stable;
    }

    public CheckSubscriptionStatusAndNavigate(Media media) {
        // Null media is rejected with an exception here, so equals, hashCode and toString can rely
        // on a non-null field.
        Intrinsics.checkNotNullParameter(media, "media");
        this.media = media;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckSubscriptionStatusAndNavigate)) {
            return false;
        }
        CheckSubscriptionStatusAndNavigate checkSubscriptionStatusAndNavigate = (CheckSubscriptionStatusAndNavigate) other;
        return Intrinsics.areEqual(media, checkSubscriptionStatusAndNavigate.media);
    }

    public final int hashCode() {
        // Two events with equal media hash alike, matching equals.
        return media.hashCode();
    }

    public final String toString() {
        return "CheckSubscriptionStatusAndNavigate(media=" + media + ")";
    }
}
