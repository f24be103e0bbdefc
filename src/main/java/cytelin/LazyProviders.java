/*
 * Holds shared kotlin.Lazy handles for reflective lookups and helpers used during view capture,
 * created once when the class loads. Each handle wraps a provider singleton whose work waits until
 * the Lazy's first getValue, so a lookup that is never needed never runs.
 */
package cytelin;

public abstract class LazyProviders {
    /**
     * Only this handle is built through th.a.V0 with ai.i_2.PUBLICATION; all the others use
     * th.a.W0.
     */
    public static final kotlin.Lazy lazyHandler = th.a.V0(ai.i_2.PUBLICATION, HandlerProvider.INSTANCE);
    public static final kotlin.Lazy<Class<?>> lazyBitmapPool = th.a.W0(BitmapPoolProvider.INSTANCE);
    public static final kotlin.Lazy lazyGetRootMethod = th.a.W0(GetRootMethodLookup.INSTANCE);
    public static final kotlin.Lazy<Class<?>> lazyViewCache = th.a.W0(ViewCacheProvider.INSTANCE);
    public static final kotlin.Lazy lazyViewTree = th.a.W0(ViewTreeLookup.INSTANCE);
    public static final kotlin.Lazy lazyZSortedChildrenGetter = th.a.W0(ZSortedChildrenGetterLookup.INSTANCE);
    public static final kotlin.Lazy lazyZSortedChildrenField = th.a.W0(ZSortedChildrenFieldLookup.INSTANCE);
    public static final kotlin.Lazy lazyNodeChainClass = th.a.W0(NodeChainClassLookup.INSTANCE);
    public static final kotlin.Lazy lazyNodesField = th.a.W0(NodesFieldAccessor.INSTANCE);
    public static final kotlin.Lazy lazyMeasurePolicyField = th.a.W0(MeasurePolicyFieldLookup.INSTANCE);
    public static final kotlin.Lazy lazyTextStyle = th.a.W0(TextStyleProvider.INSTANCE);
    public static final kotlin.Lazy lazyCurrentField = th.a.W0(CurrentFieldLookup.INSTANCE);
    public static final kotlin.Lazy lazyChildField = th.a.W0(ChildFieldAccessor.INSTANCE);
    public static final kotlin.Lazy lazyReflectField = th.a.W0(ReflectFieldProvider.INSTANCE);
    /**
     * NodeResolver reads this handle's value as a reflected Field that leads from a delegating
     * node to its delegate.
     */
    public static final kotlin.Lazy lazyTypeface = th.a.W0(ReflectiveFieldLookup.INSTANCE);
    public static final kotlin.Lazy lazyBackwardsCompatNodeClass = th.a.W0(BackwardsCompatNodeClassLookup.INSTANCE);
    public static final kotlin.Lazy lazyElementField = th.a.W0(ElementFieldAccessor.INSTANCE);
    public static final kotlin.Lazy lazyRecordingClass;
    public static final kotlin.Lazy lazyDrawLayerMethod;
    public static final kotlin.Lazy lazyMeasureCache;

    static {
        // Static field initializers run in textual order before this block, so the last three
        // handles are assigned only here, after all the others.
        th.a.W0(PreviewProvider.INSTANCE);
        lazyRecordingClass = th.a.W0(RecordingClassLookup.INSTANCE);
        lazyDrawLayerMethod = th.a.W0(DrawLayerMethodLookup.INSTANCE);
        // Built from the same BackwardsCompatNodeClassLookup as lazyBackwardsCompatNodeClass but
        // as a separate Lazy, so each caches its own value.
        lazyMeasureCache = th.a.W0(BackwardsCompatNodeClassLookup.INSTANCE);
    }
}
