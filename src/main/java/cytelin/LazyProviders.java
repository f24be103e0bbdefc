package cytelin;

/**
 * Lazily created reflection handles and shared helpers; each is resolved on first use, so a failed
 * lookup shows up at use and not at class load.
 */
public abstract class LazyProviders {
    /**
     * Only the handler uses publication-mode initialization, so concurrent first calls may each
     * create one and one result is kept.
     */
    public static final ai.h_2 lazyHandler = th.a.V0(ai.i_2.PUBLICATION, HandlerProvider.INSTANCE);
    public static final ai.p_2 lazyBitmapPool = th.a.W0(BitmapPoolProvider.INSTANCE);
    public static final ai.p_2 lazyGetRootMethod = th.a.W0(GetRootMethodLookup.INSTANCE);
    public static final ai.p_2 lazyViewCache = th.a.W0(ViewCacheProvider.INSTANCE);
    public static final ai.p_2 lazyViewTree = th.a.W0(ViewTreeLookup.INSTANCE);
    public static final ai.p_2 lazyZSortedChildrenGetter = th.a.W0(ZSortedChildrenGetterLookup.INSTANCE);
    public static final ai.p_2 lazyZSortedChildrenField = th.a.W0(ZSortedChildrenFieldLookup.INSTANCE);
    public static final ai.p_2 lazyNodeChainClass = th.a.W0(NodeChainClassLookup.INSTANCE);
    public static final ai.p_2 lazyNodesField = th.a.W0(NodesFieldAccessor.INSTANCE);
    public static final ai.p_2 lazyMeasurePolicyField = th.a.W0(MeasurePolicyFieldLookup.INSTANCE);
    public static final ai.p_2 lazyTextStyle = th.a.W0(TextStyleProvider.INSTANCE);
    public static final ai.p_2 lazyCurrentField = th.a.W0(CurrentFieldLookup.INSTANCE);
    public static final ai.p_2 lazyChildField = th.a.W0(ChildFieldAccessor.INSTANCE);
    public static final ai.p_2 lazyReflectField = th.a.W0(ReflectFieldProvider.INSTANCE);
    public static final ai.p_2 lazyTypeface = th.a.W0(ReflectiveFieldLookup.INSTANCE);
    public static final ai.p_2 lazyBackwardsCompatNodeClass = th.a.W0(BackwardsCompatNodeClassLookup.INSTANCE);
    public static final ai.p_2 lazyElementField = th.a.W0(ElementFieldAccessor.INSTANCE);
    public static final ai.p_2 lazyRecordingClass;
    public static final ai.p_2 lazyDrawLayerMethod;
    public static final ai.p_2 lazyMeasureCache;

    static {
        // The result is not stored; only the provider's construction is triggered.
        th.a.W0(PreviewProvider.INSTANCE);
        lazyRecordingClass = th.a.W0(RecordingClassLookup.INSTANCE);
        lazyDrawLayerMethod = th.a.W0(DrawLayerMethodLookup.INSTANCE);
        lazyMeasureCache = th.a.W0(MeasureCacheProvider.INSTANCE);
    }
}
