/*
 * Immutable value holding a list of SearchHit items and an integer status code, with equals,
 * hashCode and toString based on both fields. JumpSearchResultsSerializer creates it through the
 * mask constructor and reads its fields back when encoding.
 */
package app.jump.model;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class JumpSearchResults {
    public static final JumpSearchResultsCompanion Companion = new JumpSearchResultsCompanion();

    /**
     * Indexed by element position: element 0, the list, is encoded item by item with
     * ResultSerializer, and element 1 has no entry because the serializer writes the int directly.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(ResultSerializer.INSTANCE), null};

    public final List result;
    public final int statusCode;

    // bit n of seenMask is set when field n was present in the input
    public JumpSearchResults(int seenMask, List result, int statusCode) {
        if ((seenMask & 0) == 0) {
            if ((seenMask & 1) == 0) {
                // When result is absent from the input, the list defaults to EmptyList, the same
                // value the serializer treats as safe to omit.
                this.result = EmptyList.INSTANCE;
            } else {
                this.result = result;
            }
            if ((seenMask & 2) == 0) {
                // Example: decoding an object holding only an empty result sets only bit 1, so
                // statusCode becomes 200.
                this.statusCode = 200;
            } else {
                this.statusCode = statusCode;
            }
        } else {
            th.a.throwMissingFieldException(seenMask, 0, JumpSearchResultsSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JumpSearchResults)) {
            return false;
        }
        JumpSearchResults jumpSearchResults = (JumpSearchResults) obj;
        // Intrinsics.areEqual compares the lists with equals, so two values holding equal hits in
        // the same order and the same status match.
        if (!Intrinsics.areEqual(this.result, jumpSearchResults.result) || this.statusCode != jumpSearchResults.statusCode) {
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
        return "JumpSearchResults(result=" + this.result + ", statusCode=" + this.statusCode + ")";
    }
}
