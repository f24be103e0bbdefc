/*
 * Describes one captured view as a render node: its identity, class name, label, geometry, style
 * strings, transform, and links to its parent and siblings. Nodes form a tree through the mutable
 * children list, which addChild appends to while it sets the link ids. equals and hashCode take in
 * every field, including the mutable ids, the child list and both transient fields, so a node must
 * not be changed while it sits in a hash-based collection. copy gives a childless duplicate for
 * building a new tree.
 */
package cytelin;

import android.graphics.Matrix;
import java.util.ArrayList;
import java.util.List;

public final class LayoutNode2 extends RenderNode {
    public final int nodeId;
    public final String viewClassName;
    public final String label;
    public final String testId;
    public final boolean clickable;
    public final String tagName;
    public final int offsetX;
    public final int offsetY;
    public final float alpha;
    public final int width;
    public final int height;
    public final int paddingX;
    public final int paddingY;
    public final Matrix transform;
    /**
     * parentId, previousId and nextId are mutable links by node id; null means no link.
     */
    public Integer parentId;
    public final String backgroundColor;
    public final String textAlign;
    public final String fontFamily;
    public Integer previousId;
    public Integer nextId;
    /**
     * Mutable child list; addChild appends to it, and the defaults constructor may supply a fresh
     * ArrayList.
     */
    public final List children;
    public final boolean visible;
    public final Float zIndex;
    /**
     * The transient modifier keeps cachedKey and transientProps out of Java serialization and out
     * of Gson's default output, though both still count in equals and hashCode.
     */
    public transient String cachedKey;
    public final transient SizedMeasureResult transientProps;

    /**
     * nextId is not a parameter; it starts null, and within this class only addChild sets it.
     */
    public LayoutNode2(int nodeId, String viewClassName, String label, String testId, boolean clickable, String tagName, int offsetX, int offsetY, float alpha, int width, int height, int paddingX, int paddingY, Matrix transform, Integer parentId, String backgroundColor, String textAlign, String fontFamily, Integer previousId, List childNodes, boolean visible, Float zIndex, String cachedKey, SizedMeasureResult transientProps) {
        // Passes 2 as the node type code to RenderNode, the same code ElementNode uses.
        super(nodeId, 2);
        this.nodeId = nodeId;
        this.viewClassName = viewClassName;
        this.label = label;
        this.testId = testId;
        this.clickable = clickable;
        this.tagName = tagName;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.alpha = alpha;
        this.width = width;
        this.height = height;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.transform = transform;
        this.parentId = parentId;
        this.backgroundColor = backgroundColor;
        this.textAlign = textAlign;
        this.fontFamily = fontFamily;
        this.previousId = previousId;
        this.nextId = null;
        this.children = childNodes;
        this.visible = visible;
        this.zIndex = zIndex;
        this.cachedKey = cachedKey;
        this.transientProps = transientProps;
    }

    // set bits in defaults select the default value of the matching parameter
    public LayoutNode2(int nodeId, String viewClassName, String label, boolean clickable, String tagName, int offsetX, int offsetY, float alpha, int width, int height, int paddingX, int paddingY, Matrix transform, String fontFamily, ArrayList children, boolean visible, Float zIndex, int defaults) {
        // Bit map: 4 makes label null, 0x10 makes clickable false, 0x20 makes tagName "div", 0x100
        // makes alpha 0, 0x800 and 0x1000 make the paddings 0, 0x2000 makes transform null,
        // 0x80000 makes fontFamily null, 0x400000 supplies a new empty child list, 0x800000 makes
        // visible false, 0x1000000 makes zIndex null, and 0x4000000 supplies a new
        // SizedMeasureResult. testId, parentId, backgroundColor, textAlign, previousId and
        // cachedKey are always null here. Example: defaults = 0x400020 gives tagName "div" and a
        // fresh child list.
        this(nodeId, viewClassName, ((defaults & 4) != 0 ? null : label), null, ((defaults & 0x10) != 0 ? false : clickable), ((defaults & 0x20) != 0 ? "div" : tagName), offsetX, offsetY, ((defaults & 0x100) != 0 ? 0.0f : alpha), width, height, ((defaults & 0x800) != 0 ? 0 : paddingX), ((defaults & 0x1000) != 0 ? 0 : paddingY), ((defaults & 0x2000) != 0 ? null : transform), null, null, null, ((defaults & 0x80000) != 0 ? null : fontFamily), null, ((defaults & 0x400000) != 0 ? new ArrayList() : children), ((defaults & 0x800000) != 0 ? false : visible), ((defaults & 0x1000000) != 0 ? null : zIndex), null, ((defaults & 0x4000000) != 0 ? new SizedMeasureResult() : null));
    }

    // appends a child and links it with the previous last child
    public final void addChild(LayoutNode2 node) {
        // The new node's previousId receives this node's own getId().
        node.previousId = this.getId();
        List childList = this.children;
        // bi.u_2.B2 is applied to the list before the add, so the new node is not yet in it; when
        // B2 returns null, no nextId is written.
        LayoutNode2 lastChild = (LayoutNode2)bi.u_2.B2(childList);
        if(lastChild != null) {
            lastChild.nextId = node.getId();
        }
        childList.add(node);
    }

    // copies this node without its children and with fresh transient properties
    public final LayoutNode2 copy() {
        // The copy shares the same Matrix object as the original, because the reference is passed
        // on, while nextId is not carried over and starts null.
        ArrayList childList = new ArrayList<>();
        SizedMeasureResult props = new SizedMeasureResult();
        int id = this.nodeId;
        String labelCopy = this.label;
        String testIdCopy = this.testId;
        boolean clickableCopy = this.clickable;
        int x = this.offsetX;
        int y = this.offsetY;
        float alphaCopy = this.alpha;
        int w = this.width;
        int h = this.height;
        int padX = this.paddingX;
        int padY = this.paddingY;
        Matrix matrix = this.transform;
        Integer parent = this.parentId;
        String background = this.backgroundColor;
        String align = this.textAlign;
        String font = this.fontFamily;
        Integer previous = this.previousId;
        boolean visibleCopy = this.visible;
        Float z = this.zIndex;
        String key = this.cachedKey;
        String className = this.viewClassName;
        return new LayoutNode2(id, className, labelCopy, testIdCopy, clickableCopy, this.tagName, x, y, alphaCopy, w, h, padX, padY, matrix, parent, background, align, font, previous, childList, visibleCopy, z, key, props);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if(!(other instanceof LayoutNode2)) {
            return false;
        }
        LayoutNode2 node = (LayoutNode2)other;
        if(this.nodeId != node.nodeId) {
            return false;
        }
        if(!ai.r_2.i(this.viewClassName, node.viewClassName)) {
            return false;
        }
        if(!ai.r_2.i(this.label, node.label)) {
            return false;
        }
        if(!ai.r_2.i(this.testId, node.testId)) {
            return false;
        }
        if(this.clickable != node.clickable) {
            return false;
        }
        if(!ai.r_2.i(this.tagName, node.tagName)) {
            return false;
        }
        if(this.offsetX != node.offsetX) {
            return false;
        }
        if(this.offsetY != node.offsetY) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if(Float.compare(this.alpha, node.alpha) != 0) {
            return false;
        }
        if(this.width != node.width) {
            return false;
        }
        if(this.height != node.height) {
            return false;
        }
        if(this.paddingX != node.paddingX) {
            return false;
        }
        if(this.paddingY != node.paddingY) {
            return false;
        }
        if(!ai.r_2.i(this.transform, node.transform)) {
            return false;
        }
        if(!ai.r_2.i(null, null)) {
            return false;
        }
        if(!ai.r_2.i(null, null)) {
            return false;
        }
        if(!ai.r_2.i(this.parentId, node.parentId)) {
            return false;
        }
        if(!ai.r_2.i(this.backgroundColor, node.backgroundColor)) {
            return false;
        }
        if(!ai.r_2.i(this.textAlign, node.textAlign)) {
            return false;
        }
        if(!ai.r_2.i(this.fontFamily, node.fontFamily)) {
            return false;
        }
        if(!ai.r_2.i(this.previousId, node.previousId)) {
            return false;
        }
        if(!ai.r_2.i(this.nextId, node.nextId)) {
            return false;
        }
        // The children list takes part in equality, so adding a child through addChild changes
        // whether two nodes compare equal.
        if(!ai.r_2.i(this.children, node.children)) {
            return false;
        }
        if(this.visible != node.visible) {
            return false;
        }
        if(!ai.r_2.i(this.zIndex, node.zIndex)) {
            return false;
        }
        // The last two fields are checked together: cachedKey first, and transientProps decides
        // the result only when cachedKey matches.
        return ai.r_2.i(this.cachedKey, node.cachedKey) ? ai.r_2.i(this.transientProps, node.transientProps) : false;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based polynomial over the same fields equals checks, in the same order; int
        // overflow simply wraps.
        int result = Integer.hashCode(this.nodeId) * 31;
        result = kp.b_2.j(this.viewClassName, result, 31);
        result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
        result = (result + (this.testId == null ? 0 : this.testId.hashCode())) * 31;
        result = u.j0_2.g(this.clickable, result, 31);
        result = kp.b_2.j(this.tagName, result, 31);
        result = v.k_2.c(this.offsetX, result, 31);
        result = v.k_2.c(this.offsetY, result, 31);
        result = u.j0_2.c(this.alpha, result, 31);
        result = v.k_2.c(this.width, result, 31);
        result = v.k_2.c(this.height, result, 31);
        result = v.k_2.c(this.paddingX, result, 31);
        result = v.k_2.c(this.paddingY, result, 31);
        // 29791 = 31^3: two always-null components are folded into this step
        result = (result + (this.transform == null ? 0 : this.transform.hashCode())) * 29791;
        result = (result + (this.parentId == null ? 0 : this.parentId.hashCode())) * 31;
        result = (result + (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode())) * 31;
        result = (result + (this.textAlign == null ? 0 : this.textAlign.hashCode())) * 31;
        result = (result + (this.fontFamily == null ? 0 : this.fontFamily.hashCode())) * 31;
        result = (result + (this.previousId == null ? 0 : this.previousId.hashCode())) * 31;
        result = (result + (this.nextId == null ? 0 : this.nextId.hashCode())) * 31;
        result = u.j0_2.f(this.children, result, 31);
        result = u.j0_2.g(this.visible, result, 31);
        result = (result + (this.zIndex == null ? 0 : this.zIndex.hashCode())) * 31;
        result = (result + (this.cachedKey == null ? 0 : this.cachedKey.hashCode())) * 31;
        // transientProps may be null when built through the defaults constructor.
        return (this.transientProps == null ? 0 : this.transientProps.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // Example: class "TextView", label "Hi", offsets 10,20 and size 100x50 give the prefix
        // "[TextView Hi] [xy=10,20] [wh=100}x", and the height 50 with a closing ']' goes to
        // d0.b_2.n along with the builder. A null label prints as "null".
        StringBuilder builder = new StringBuilder();
        builder.append('[');
        builder.append(this.viewClassName);
        builder.append(' ');
        builder.append(this.label);
        builder.append(']');
        builder.append(" [xy=");
        builder.append(this.offsetX);
        builder.append(',');
        builder.append(this.offsetY);
        builder.append("] [wh=");
        builder.append(this.width);
        builder.append('}');
        builder.append('x');
        return d0.b_2.n(builder, this.height, ']');
    }
}
