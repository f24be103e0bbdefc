/*
 * Returns the shared ResultSerializer that encodes and decodes SearchHit values.
 */
package app.jump.model;

import kotlinx.serialization.KSerializer;

public final class ResultCompanion {
    public final KSerializer serializer() {
        return ResultSerializer.INSTANCE;
    }
}
