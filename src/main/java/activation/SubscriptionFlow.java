/*
 * Navigation target for a subscription step, identified only by an asset id. Equality, hash and
 * text all come from that id.
 */
package activation;

import kotlin.jvm.internal.Intrinsics;
import lazy.grid.ToStringHelper;

public final class SubscriptionFlow implements NavigationFlow {
    public final String assetId;

    public SubscriptionFlow(String assetId) {
        // A null asset id is rejected with an exception, so hashCode and toString can use it
        // directly.
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        this.assetId = assetId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionFlow)) {
            return false;
        }
        SubscriptionFlow subscriptionFlow = (SubscriptionFlow) other;
        return Intrinsics.areEqual(assetId, subscriptionFlow.assetId);
    }

    public final int hashCode() {
        return assetId.hashCode();
    }

    public final String toString() {
        // This builds "SubscriptionFlow(assetId=" followed by the id and a closing parenthesis.
        return ToStringHelper.appendStringAndString(new StringBuilder("SubscriptionFlow(assetId="), assetId, ")");
    }
}
