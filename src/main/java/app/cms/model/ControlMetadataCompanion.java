/*
 * Hands out the single shared serializer instance for ControlMetadata values.
 */
package app.cms.model;

import kotlinx.serialization.KSerializer;

public final class ControlMetadataCompanion {
    public final KSerializer serializer() {
        return ControlMetadataSerializer.INSTANCE;
    }
}
