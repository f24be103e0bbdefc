/*
 * Maps one entry of a breadth-first work queue to a LayoutNode2 and appends that entry's children
 * to the queue, so repeated calls to mapNode walk a mixed tree of Android Views and Compose layout
 * nodes. View entries (ViewNode) go through the ListenerRegistry from viewMapper, and Compose
 * entries (ImeViewHolder) go through the NodeResolver from composeMapper. Both branches share the
 * NodeStore's identity-keyed id map, so an object that is seen again keeps its id, and each new
 * node is attached to its parent LayoutNode2. Mask tags pass down the tree, and an "amp-mask"
 * parent forces "amp-mask" on every descendant.
 */
package cytelin;

import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.fragment.app.NoWhenBranchMatchedException;

import app.login.ui.DispatcherFactory;
import app.nestedscroll.ViewRunnable;
import app.shared.ViewUtils;

import callbacks.DetachCallback;

import collection.LruCache;

import com.amplitude.TestTagModifier;
import com.amplitude.android.sessionreplay.config.MaskLevel;

import composecollection.NodeChildren;

import composegeometry.Bounds;
import composegeometry.Offset;

import composelayout.LayoutCoordinates;
import composelayout.LayoutNode;
import composelayout.ModifierInfo;

import composemodifier.Modifier;
import composemodifier.ModifierTarget;

import composenodes.InteropViewHost;
import composenodes.ResolvedNode;

import composeui.IdAssigner;
import composeui.LayoutIdModifier;

import details.DetailsComposables;

import geometry.ComposeNodeSetter;

import kotlinbase.Intrinsics;
import kotlin.Lazy;
import kotlin.Pair;

import kotlincollections.ArrayDeque;
import kotlincollections.ArrayUtils;
import kotlincollections.CollectionUtils;
import kotlincollections.EmptyList;
import kotlincollections.ListUtils;

import kotlinsequences.Sequence;
import kotlinsequences.SequenceUtils;
import kotlinsequences.Sequences;

import kotlinstdlib.StdlibFunctions;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HierarchyMapper {

    /**
     * ListenerRegistry built on first use by SnapshotEventFactory in mode 0; mapNode casts it to
     * that type when handling View entries.
     */
    public final Lazy viewMapper;
    /**
     * NodeResolver built on first use by the same factory class in mode 1, for Compose entries.
     */
    public final Lazy composeMapper;
    public final Lazy rootNodes;
    public final DelegatingLogger logger;
    public final NodeStore store;
    public final WebViewBridge cache;

    /**
     * Only stores collaborators; the lazy values are created on their first getValue call, not
     * here.
     */
    public HierarchyMapper(
            DelegatingLogger logger,
            NodeStore store,
            WebViewBridge cache
    ) {
        this.logger = logger;
        this.store = store;
        this.cache = cache;

        this.rootNodes = StdlibFunctions.lazy(NodeListFactory.INSTANCE);
        this.viewMapper = StdlibFunctions.lazy(new SnapshotEventFactory(this, 0));
        this.composeMapper = StdlibFunctions.lazy(new SnapshotEventFactory(this, 1));
    }

    /**
     * Removes the head entry, maps it and returns the resulting node; the children it finds are
     * added at the tail, which gives breadth-first order. The queue must be non-empty, and every
     * entry must be a ViewNode or an ImeViewHolder, otherwise NoWhenBranchMatchedException is
     * thrown.
     */
    public final LayoutNode2 mapNode(ArrayDeque queue) {

        Pair pair;
        // Stays empty for blocked nodes and leaves, so nothing is enqueued for them.
        List children = EmptyList.INSTANCE;

        HierarchyNode hierarchyNode = (HierarchyNode) queue.removeFirst();

        if (hierarchyNode instanceof ViewNode) {
            ViewNode viewNode = (ViewNode) hierarchyNode;
            ListenerRegistry listenerRegistry = (ListenerRegistry) this.viewMapper.getValue();

            Intrinsics.checkNotNullParameter(viewNode, "hierarchyNode");

            View view = viewNode.view;

            // Views that are not rendered are skipped, with a debug log, at the end of this
            // branch.
            if (ViewUtils.isRendered(view)) {
                boolean isWebView = view instanceof WebView;
                int[] windowLoc = new int[2];
                // Only a root view (parent not a View) reads its screen position; child views keep
                // windowLoc at 0,0, so their left and top stay relative to the parent. Example: a
                // root at screen (0, 63) with getTop 0 gets top 63.
                if (!(view.getParent() instanceof View)) {
                    view.getLocationOnScreen(windowLoc);
                }

                // Only the WebView branch uses this, to turn pixels into dp; e.g. width 1080 at
                // density 2.75 gives 392.
                float density = view.getContext().getResources().getDisplayMetrics().density;

                // ids are kept per view identity; a new id is reported to the registry once
                IdAssigner idAssigner = new IdAssigner(25, view, listenerRegistry);
                NodeStore nodeStore = listenerRegistry.nodeStore;
                Map viewIds = (Map) nodeStore.viewIds.getValue();
                // The key is the identity hash, not equals(), so the id follows the view object
                // itself.
                Integer identity = System.identityHashCode(view);
                Object existingId = viewIds.get(identity);
                if (existingId == null) {
                    // A new id is stored only after idAssigner has been told about it; later
                    // passes find it in viewIds and skip both steps.
                    int newId = IdCounter.nextId();
                    idAssigner.invoke(Integer.valueOf(newId));
                    Integer boxedId = newId;
                    viewIds.put(identity, boxedId);
                    existingId = boxedId;
                }
                int id = ((Number) existingId).intValue();

                LayoutNode2 parentNode = viewNode.parent;
                String tag = parentNode != null ? parentNode.tag : null;
                // A view's own "amp-mask" tag wins over its own "amp-unmask" tag.
                String maskUnmask = ViewUtils.hasTag(view, "amp-mask")
                        ? "amp-mask"
                        : ViewUtils.hasTag(view, "amp-unmask")
                        ? "amp-unmask"
                        : null;

                // A masked parent overrides the child, then the child's own tag applies, then the
                // parent's tag is inherited. Example: parent "amp-unmask" with child "amp-mask"
                // gives "amp-mask"; parent "amp-mask" with child "amp-unmask" gives "amp-mask".
                String finalTag = Intrinsics.areEqual(tag, "amp-mask")
                        ? "amp-mask"
                        : (maskUnmask != null ? maskUnmask : tag);

                LayoutNode2 node;

                // WebViews become "iframe" nodes with geometry in dp, zero scroll and no window
                // offset; all other views become "div" nodes with raw pixel geometry plus
                // windowLoc.
                if (isWebView) {
                    String viewType = view.getClass().getName();
                    boolean isBlocked = ViewUtils.hasTag(view, "amp-block");
                    WebView wv = (WebView) view;

                    int returningzero = 0;

                    int left = (int) (wv.getLeft() / density);
                    int top = (int) (wv.getTop() / density);
                    float z = wv.getZ();
                    int width = (int) (wv.getWidth() / density);
                    int height = (int) (wv.getHeight() / density);
                    // A copy, so the node keeps this pass's transform even if the view's matrix
                    // changes later.
                    Matrix matrix = new Matrix(wv.getMatrix());

                    node = new LayoutNode2(
                            id, viewType, null, isBlocked, "iframe",
                            left, top, z, width, height,
                            returningzero, returningzero, matrix, finalTag,
                            null, false, Float.valueOf(density), 108511244
                    );
                } else {
                    String viewType = view.getClass().getName();
                    boolean isBlocked = ViewUtils.hasTag(view, "amp-block");

                    int left = view.getLeft() + windowLoc[0];
                    int top = view.getTop() + windowLoc[1];

                    float z = view.getZ();
                    int width = view.getWidth();
                    int height = view.getHeight();
                    int scrollX = view.getScrollX();
                    int scrollY = view.getScrollY();

                    Matrix matrix = new Matrix(view.getMatrix());

                    // Only ViewGroups have clipChildren; plain views report false.
                    boolean shouldClipChildren = view instanceof ViewGroup
                            ? ((ViewGroup) view).getClipChildren() : false;

                    node = new LayoutNode2(
                            id, viewType, null, isBlocked, "div",
                            left, top, z, width, height,
                            scrollX, scrollY, matrix, finalTag, null,
                            shouldClipChildren, null, 125288460
                    );
                }

                // The node is attached before the blocked check, so blocked views still appear in
                // the tree, but without descendants.
                if (parentNode != null) {
                    parentNode.addChild(node);
                }

                if (node.blocked) {
                    pair = new Pair(node, children);
                } else {

                    int nodeId = node.id;
                    String nodeTag = node.tag;

                    // Only WebViews tagged "amp-unmask" get the script bridge. One WebViewData per
                    // node id is kept in bridgeByNode, so this setup runs only the first time the
                    // node id is seen.
                    if (isWebView && Intrinsics.areEqual(nodeTag, "amp-unmask")) {

                        WebView wv = (WebView) view;
                        WebViewBridge bridge = listenerRegistry.webViewBridge;

                        LinkedHashMap bridgeByNode = bridge.bridgeByNode;
                        Integer boxedNodeId = nodeId;
                        Object existing = bridgeByNode.get(boxedNodeId);
                        if (existing == null) {
                            DetachCallback onDetached = new DetachCallback(nodeId, 1, bridge);
                            WebViewData created = new WebViewData(nodeId);

                            // When the view is already attached, JavaScript is enabled and the
                            // native interface is registered at once; otherwise registration waits
                            // for an AttachListener.
                            if (wv.isAttachedToWindow()) {
                                String key = "AmplitudeNativeNorlaVo";
                                NativeBridge addInterface = new NativeBridge(created, new BridgeFactory(bridge));
                                wv.getSettings().setJavaScriptEnabled(true);
                                wv.addJavascriptInterface(addInterface, key);
                                created.injected = false;
                            } else {
                                wv.addOnAttachStateChangeListener(
                                        new AttachListener(
                                                wv, created, bridge, wv
                                        )
                                );
                            }

                            // A detached view has the interface removed and onDetached run at
                            // once; an attached view gets a second AttachListener holding
                            // onDetached.
                            if (!wv.isAttachedToWindow()) {
                                wv.removeJavascriptInterface("AmplitudeNativeNorlaVo");
                                created.injected = false;
                                onDetached.invoke();
                            } else {
                                wv.addOnAttachStateChangeListener(
                                        new AttachListener(
                                                wv, wv, created, onDetached
                                        )
                                );
                            }

                            bridgeByNode.put(boxedNodeId, created);
                            existing = created;
                        }

                        WebViewData jsData = (WebViewData) existing;

                        // A changed URL clears injected, so after a navigation the script is
                        // evaluated again on this same pass.
                        if (!Intrinsics.areEqual(jsData.url, wv.getUrl())) {
                            jsData.url = wv.getUrl();
                            jsData.injected = false;
                        }

                        // injected is set before evaluateJavascript returns, so later passes that
                        // run before the callback do not inject a second time.
                        if (!jsData.injected) {
                            bridge.logger.debugLazy(new ViewRunnable(wv, 25));
                            jsData.injected = true;
                            wv.evaluateJavascript(
                                    (String) bridge.scriptSource.getValue(),
                                    new ScriptResultCallback(bridge, jsData, wv)
                            );
                        }

                        // A WebView's own child views are never enqueued.
                        pair = new Pair(node, children);
                    } else {

                        boolean isViewGroup = view instanceof ViewGroup;
                        // Holder that receives the background when the drawable is not a plain
                        // colour.
                        SizedMeasureResult background = node.content;

                        if (isViewGroup) {
                            ViewGroup group = (ViewGroup) view;
                            Drawable drawable = group.getBackground();
                            ColorDrawable colorDrawable = drawable instanceof ColorDrawable
                                    ? (ColorDrawable) drawable : null;

                            Integer color = colorDrawable != null ? colorDrawable.getColor() : null;

                            // A ColorDrawable background is stored directly as an int colour; any
                            // other drawable, or no background, goes through
                            // nodeStore.backgroundOf.
                            if (color == null) {
                                background.value = nodeStore.backgroundOf(group, nodeId, nodeTag);
                            } else {
                                node.backgroundColor = color;
                            }

                            // Each child view is wrapped by IdAssigner mode 27, with this node as
                            // parent; toList forces the lazy sequence so all entries exist before
                            // they are enqueued.
                            Sequence childViews = DetailsComposables.childrenOf(group);

                            Sequence map = Sequences.mapSequence(
                                    childViews,
                                    new IdAssigner(27, node, listenerRegistry)
                            );

                            pair = new Pair(node, Sequences.toList(map));
                        } else {
                            // A non-group view has no children, only a background.
                            background.value = nodeStore.backgroundOf(view, nodeId, nodeTag);
                            pair = new Pair(node, children);
                        }
                    }
                }
            } else {
                ViewRunnable r = new ViewRunnable(viewNode, 29);
                listenerRegistry.logger.debugLazy(r);
                // An unrendered view yields EmptyResult.INSTANCE, and no node is attached to the
                // parent.
                pair = EmptyResult.INSTANCE;
            }

        } else {
            if (!(hierarchyNode instanceof ImeViewHolder)) {
                throw new NoWhenBranchMatchedException();
            }

            NodeResolver nodeResolver = (NodeResolver) this.composeMapper.getValue();
            ImeViewHolder imeViewHolder = (ImeViewHolder) hierarchyNode;

            Intrinsics.checkNotNullParameter(imeViewHolder, "hierarchyNode");

            LayoutNode composeNode = imeViewHolder.layoutNode;

            Intrinsics.checkNotNullParameter(composeNode, "<this>");

            // A Compose node that is detached, unplaced, or has zero width or height is skipped,
            // along with its whole subtree.
            if (!(composeNode.isAttached() && composeNode.isPlaced())
                    || composeNode.getWidth() <= 0
                    || composeNode.getHeight() <= 0) {
                pair = EmptyResult.INSTANCE;
            } else {

                NodeStore nodeStore = nodeResolver.nodeStore;

                Map viewResult = (Map) nodeStore.viewIds.getValue();

                // Uses the same identity-keyed map as views, but a new id here is not reported to
                // any listener.
                Integer id = System.identityHashCode(composeNode);

                Object getOrCreate = viewResult.get(id);

                if (getOrCreate == null) {
                    getOrCreate = IdCounter.nextId();
                    viewResult.put(id, getOrCreate);
                }

                int nodeId = ((Number) getOrCreate).intValue();
                List modifierInfo = composeNode.getModifierInfo();

                LayoutCoordinates coords = composeNode.getCoordinates();
                Bounds nodeBounds = LayoutCoordinatesKt.boundsOf(coords);

                // The first modifier's coordinates describe the outer bounds; without it, or
                // without its coordinates, the node's own bounds are used.
                ModifierInfo modifierInfoFirst = (ModifierInfo) CollectionUtils.firstOrNull(modifierInfo);
                LayoutCoordinates firstCoords;
                Bounds parentBounds;

                if (modifierInfoFirst != null && (firstCoords = modifierInfoFirst.coordinates) != null) {
                    parentBounds = LayoutCoordinatesKt.boundsOf(firstCoords);
                } else {
                    parentBounds = nodeBounds;
                }

                // Built from the node's top-left corner and the first modifier's top-left corner,
                // both in packed form; it is passed to every child holder enqueued below.
                long offset = Offset.distanceBetween(
                        ComposeNodeSetter.pack(nodeBounds.left, nodeBounds.top),
                        ComposeNodeSetter.pack(parentBounds.left, parentBounds.top)
                );

                // With modifiers present the outer bounds are used, and both cases are shifted by
                // the offset the parent passed down in the holder.
                Bounds finalBounds = (!modifierInfo.isEmpty() ? parentBounds : nodeBounds)
                        .translate(imeViewHolder.offset);

                // Reflective read; a missing field or any thrown error gives null, which later
                // means no modifier chain and so no snapshot.
                Object inspectorObj;
                try {
                    Field f = (Field) LazyProviders.lazyInspector.getValue();
                    if (f != null) {
                        inspectorObj = f.get(composeNode);
                    } else {
                        inspectorObj = null;
                    }
                } catch (Throwable e) {
                    inspectorObj = null;
                }

                ArrayList modifierHashes = new ArrayList();
                Iterator itr = modifierInfo.iterator();

                String tag = null;
                String extractedId = null;

                // Later test tags and layout ids overwrite earlier ones, so the last one in the
                // chain wins. Every modifier's hashCode is kept in chain order for change
                // detection.
                while (itr.hasNext()) {
                    Modifier element = ((ModifierInfo) itr.next()).modifier;

                    if (element instanceof TestTagModifier) {
                        tag = ((TestTagModifier) element).tag;
                    } else if (Intrinsics.areEqual(element.getClass().getSimpleName(), "LayoutIdElement")) {
                        Object layoutId = ((LayoutIdModifier) element).getLayoutId();
                        extractedId = (layoutId instanceof String) ? (String) layoutId : null;
                    }

                    modifierHashes.add(Integer.valueOf(element.hashCode()));
                }

                LayoutNode2 parentNodes = imeViewHolder.parent;
                String parentTag = parentNodes != null ? parentNodes.tag : null;

                // Same inheritance as for views: a masked parent forces "amp-mask", then the
                // node's own test tag applies, then the parent's tag. Example: test tag
                // "amp-unmask" under an "amp-mask" parent gives "amp-mask".
                if (!Intrinsics.areEqual(parentTag, "amp-mask")) {
                    tag = tag == null
                            ? (parentNodes != null ? parentNodes.tag : null)
                            : tag;
                } else {
                    tag = "amp-mask";
                }

                boolean isBlockTag =
                        Intrinsics.areEqual(tag, "amp-block");

                // A Compose node that hosts a classic View exposes it here; that View is then
                // walked as a ViewNode instead of as Compose children.
                InteropViewHost interopViewHost = (InteropViewHost) ((composeNode instanceof InteropViewHost) ? composeNode : null);
                View interopView = interopViewHost != null ? interopViewHost.getInteropView() : null;

                // The node name falls back to "unknown" when there is no String layout id.
                if (extractedId == null) extractedId = "unknown";

                float left = finalBounds.left;
                float top = finalBounds.top;
                // Truncated to int; e.g. left 10.4 and right 110.9 give width 100.
                int width = (int) (finalBounds.right - left);
                int height = (int) (finalBounds.bottom - top);

                // Compose nodes carry z 0, no scroll and no matrix, unlike views.
                LayoutNode2 layoutNode2 = new LayoutNode2(
                        nodeId, extractedId, null, isBlockTag, null,
                        (int) left, (int) top, 0.0F, width, height,
                        0, 0, null, tag, null,
                        false, null, 133691692
                );

                if (parentNodes != null) {
                    parentNodes.addChild(layoutNode2);
                }

                // Blocked nodes stop here; interop hosts continue at the else branch below;
                // everything else gets a snapshot and its Compose children.
                if (layoutNode2.blocked) {
                    pair = new Pair(layoutNode2, children);
                } else if (interopView == null) {

                    DispatcherFactory factory =
                            new DispatcherFactory(
                                    29, modifierHashes, composeNode
                            );

                    // Cache of ChildrenRecord per root id and then per node id. A record created
                    // here already holds the current hashes, so a first sighting never counts as a
                    // modifier change.
                    ListenerMap listenerMap = nodeResolver.listenerMap;
                    LinkedHashMap childrenByRoot = listenerMap.childrenByRoot;
                    int parentIdNum = imeViewHolder.rootId;
                    Integer boxedRoot = parentIdNum;
                    Object byLayoutObj = childrenByRoot.get(boxedRoot);
                    if (byLayoutObj == null) {
                        byLayoutObj = new LinkedHashMap();
                        childrenByRoot.put(boxedRoot, byLayoutObj);
                    }
                    Map byLayout = (Map) byLayoutObj;

                    Integer boxedNodeId = nodeId;
                    Object recordObj = byLayout.get(boxedNodeId);
                    if (recordObj == null) {
                        recordObj = (ChildrenRecord) factory.invoke();
                        byLayout.put(boxedNodeId, recordObj);
                    }
                    ChildrenRecord record = (ChildrenRecord) recordObj;

                    // List equality compares element by element, so any added, removed, reordered
                    // or changed modifier sets this flag.
                    boolean modifiersChanged =
                            !Intrinsics.areEqual(record.modifierHashes, modifierHashes);

                    WeakReference weakRef = record.childrenRef;

                    // The stored record is replaced with the new hashes but keeps the same weak
                    // children reference; the inner map lookup finds the map created above.
                    if (modifiersChanged) {
                        Intrinsics.checkNotNullParameter(weakRef, "childrenRef");
                        ChildrenRecord updated = new ChildrenRecord(modifierHashes, weakRef);

                        Integer boxedRootAgain = parentIdNum;
                        Object inner = childrenByRoot.get(boxedRootAgain);
                        if (inner == null) {
                            inner = new LinkedHashMap();
                            childrenByRoot.put(boxedRootAgain, inner);
                        }
                        ((Map) inner).put(nodeId, updated);
                    }

                    ModifierTarget rootModifier;
                    // The root of the modifier-node chain is read reflectively from the inspector
                    // object; any failure leaves it null.
                    if (inspectorObj != null) {
                        try {
                            Field f = (Field) LazyProviders.lazyModifierNode.getValue();
                            Object retrieved;
                            if (f != null) {
                                retrieved = f.get(inspectorObj);
                            } else {
                                retrieved = null;
                            }

                            rootModifier = retrieved instanceof ModifierTarget ? (ModifierTarget) retrieved : null;
                        } catch (Throwable e) {
                            rootModifier = null;
                        }
                    } else {
                        rootModifier = null;
                    }

                    // Walks the chain from the root using ModifierSource; a null root produces no
                    // targets.
                    Sequence modifierSequence = SequenceUtils.generateSequence(rootModifier, ModifierSource.INSTANCE);
                    List targets = Sequences.toList(modifierSequence);
                    ArrayList coordinates = new ArrayList(ListUtils.collectionSizeOrDefault(modifierInfo, 10));
                    Iterator coordsIterator = modifierInfo.iterator();

                    while (coordsIterator.hasNext()) {
                        coordinates.add(((ModifierInfo) coordsIterator.next()).coordinates);
                    }

                    // Pairs each modifier-chain target with modifier coordinates by position.
                    ArrayList zipped = CollectionUtils.zip(targets, coordinates);
                    ArrayList resolved = new ArrayList();
                    Iterator iterator = zipped.iterator();

                    while (iterator.hasNext()) {
                        Pair pair2 = (Pair) iterator.next();
                        ModifierTarget modifierTarget = (ModifierTarget) pair2.first;

                        LayoutCoordinates coordsPair2 = (LayoutCoordinates) pair2.second;

                        // Targets that don't resolve to a ResolvedNode are dropped.
                        ResolvedNode node = NodeResolver.resolve(modifierTarget);
                        Pair resolvedPair = node != null
                                ? new Pair(node, coordsPair2) : null;

                        if (resolvedPair != null) {
                            resolved.add(resolvedPair);
                        }
                    }

                    // A snapshot is attached only when at least one target resolved.
                    if (!resolved.isEmpty()) {

                        RenderData data = new RenderData(
                                resolved,
                                ComposeNodeSetter.pack(parentBounds.left, parentBounds.top)
                        );

                        // The key captures name, size, density and layout direction; the cache
                        // itself is keyed by node id.
                        SnapshotKey key = new SnapshotKey(layoutNode2.name, layoutNode2.width, layoutNode2.height, composeNode.getDensity(), composeNode.getLayoutDirection());

                        LruCache snapshotCache = nodeStore.snapshotCache;
                        int snapshotId = layoutNode2.id;
                        Object cached = snapshotCache.get(snapshotId);

                        PictureSnapshot snapshot = cached instanceof PictureSnapshot
                                ? (PictureSnapshot) cached : null;

                        // The cached picture is reused unless none exists, its key differs, or the
                        // modifiers changed. Example: a rotation that changes width fails the key
                        // match and forces a rebuild.
                        if (snapshot == null || !Intrinsics.areEqual(snapshot.key, key) || modifiersChanged) {
                            MaskLevel configured = nodeStore.config.getMaskLevel();

                            // LIGHT applies when no mask level is configured.
                            MaskLevel maskLevel = configured == null
                                    ? MaskLevel.LIGHT
                                    : configured;

                            snapshot = new PictureSnapshot(key, data, maskLevel, nodeStore.flag);
                            snapshotCache.put(snapshotId, snapshot);
                        }

                        layoutNode2.content.value = snapshot;
                    }

                    // The weak reference may already be cleared, and then no children are
                    // enqueued. Each child gets this node as parent, the same root id, and the
                    // offset computed above.
                    NodeChildren tracker = (NodeChildren) weakRef.get();
                    if (tracker != null) {
                        int size = tracker.size;
                        ImeViewHolder[] holders = new ImeViewHolder[size];
                        for (int index = 0; index < size; ++index) {
                            LayoutNode child = (LayoutNode) tracker.content[index];
                            holders[index] = new ImeViewHolder(
                                    child, layoutNode2, imeViewHolder.rootId, offset
                            );
                        }

                        children = ArrayUtils.asList(holders);
                    }
                    pair = new Pair(layoutNode2, children);
                } else {
                    // The embedded View becomes the single child, with this node as its parent.
                    List interopChildren = StdlibFunctions.listOf(new ViewNode(interopView, layoutNode2));
                    pair = new Pair(layoutNode2, interopChildren);
                }
            }
        }

        // Shared by every branch: enqueue the discovered children, then return the node.
        LayoutNode2 mapped = (LayoutNode2) pair.first;
        queue.addAll((List) pair.second);
        return mapped;
    }
}
