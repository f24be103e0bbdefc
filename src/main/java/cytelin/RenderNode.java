package cytelin;

/**
 * The serialized replay node (ReplayNode) under the name the element, text and layout nodes use;
 * it adds nothing, so these nodes sit in the same trees as DocumentNode's children.
 */
public abstract class RenderNode extends ReplayNode {

    public RenderNode(int id, int type) {
        super(id, type);
    }
}
