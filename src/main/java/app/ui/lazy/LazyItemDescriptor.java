package app.ui.lazy;

public final class LazyItemDescriptor implements e0.t_2 {
    public final ni.n_2 content;
    public final ni.k_2 keyFactory;
    public final ni.k_2 typeFactory;

    /**
     * keyFactory may be null. LazyListBuilder.item passes null when no key is given.
     */
    public LazyItemDescriptor(ni.k_2 keyFactory, ni.k_2 typeFactory, e1.b_2 content) {
        this.keyFactory = keyFactory;
        this.typeFactory = typeFactory;
        this.content = content;
    }

    @Override
    public final ni.k_2 getKey() {
        return this.keyFactory;
    }

    @Override
    public final ni.k_2 getType() {
        return this.typeFactory;
    }
}
