package app.cms.model;

/**
 * Hands out the single PageSerializer instance.
 */
public final class PageCompanion {
    public final pl.b_2 serializer() {
        return PageSerializer.INSTANCE;
    }
}
