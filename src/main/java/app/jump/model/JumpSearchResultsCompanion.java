/*
 * Returns the single serializer instance used for JumpSearchResults values.
 */
package app.jump.model;

import kotlinx.serialization.KSerializer;

public final class JumpSearchResultsCompanion {
    public final KSerializer serializer() {
        return JumpSearchResultsSerializer.INSTANCE;
    }
}
