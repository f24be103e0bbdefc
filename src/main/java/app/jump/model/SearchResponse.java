/*
 * Holds a list of SearchHit values and a status code. JumpRecommendationsSerializer, reached
 * through Companion, builds it from the decoder's presence mask and encodes it back. Equality,
 * hashing and the text form use both fields.
 */
package app.jump.model;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SearchResponse {
    public static final JumpRecommendationsCompanion Companion = new JumpRecommendationsCompanion();

    /**
     * Index 0 serializes the result list item by item with ResultSerializer; index 1 is null
     * because the int status needs no separate serializer.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(ResultSerializer.INSTANCE), null};

    public final List result;
    public final int statusCode;

    // bit n of seenMask is set when field n was present in the input
    public SearchResponse(int seenMask, List result, int statusCode) {
        if ((seenMask & 0) == 0) {
            if ((seenMask & 1) == 0) {
                // A missing result becomes EmptyList, the value the serializer skips on output.
                this.result = EmptyList.INSTANCE;
            } else {
                this.result = result;
            }
            if ((seenMask & 2) == 0) {
                // A missing statusCode becomes 200, matching the value the serializer omits, so a
                // round trip without forced defaults keeps 200.
                this.statusCode = 200;
            } else {
                this.statusCode = statusCode;
            }
        } else {
            th.a.throwMissingFieldException(seenMask, 0, JumpRecommendationsSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResponse)) {
            return false;
        }
        SearchResponse searchResponse = (SearchResponse) obj;
        if (!Intrinsics.areEqual(this.result, searchResponse.result) || this.statusCode != searchResponse.statusCode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.statusCode) + (this.result.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled JumpRecommendations rather than with the class name.
        return "JumpRecommendations(result=" + this.result + ", statusCode=" + this.statusCode + ")";
    }
}
