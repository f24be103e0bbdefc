package app.cms.model;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single NavMenuSerializer instance.
 */
public final class NavMenuCompanion {
    public final KSerializer serializer() {
        return NavMenuSerializer.INSTANCE;
    }
}
