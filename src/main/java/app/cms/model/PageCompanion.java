/*
 * Supplies the single PageSerializer instance that handles Page2.
 */
package app.cms.model;

public final class PageCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PageSerializer.INSTANCE;
    }
}
