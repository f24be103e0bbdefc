/*
 * Gson-serialized message that pairs a render node with the ids of its parent and next sibling,
 * either of which may be null.
 */
package cytelin;

import com.google.gson.annotations.SerializedName;

public final class NodeUpdate {
    @SerializedName(value="parentId")
    private final Integer parentId;
    @SerializedName(value="node")
    private final RenderNode node;
    @SerializedName(value="nextId")
    private final Integer nextId;

    public NodeUpdate(RenderNode node, Integer parentId, Integer nextId) {
        this.node = node;
        this.parentId = parentId;
        this.nextId = nextId;
    }
}
