/*
 * Gson-serialised node reference, written as "id" and an optional "parentId" that may be null.
 */
package cytelin;

import com.google.gson.annotations.SerializedName;

public final class NodeRef {

    @SerializedName("id")
    private final int nodeId;

    @SerializedName("parentId")
    private final Integer parentId;

    public NodeRef(int nodeId, Integer parentId) {
        this.nodeId = nodeId;
        this.parentId = parentId;
    }

}
