/*
 * Hands out the one shared serializer used for SearchResponse values.
 */
package app.jump.model;

import kotlinx.serialization.KSerializer;

public final class JumpRecommendationsCompanion {
    public final KSerializer serializer() {
        return JumpRecommendationsSerializer.INSTANCE;
    }
}
