/*
 * Document root for serialized replay trees, written with type code 0, its child nodes and a
 * compatMode that starts as "BackCompat".
 */
package cytelin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DocumentNode extends ReplayNode {
    @SerializedName("childNodes")
    private final List<ReplayNode> childNodes;
    @SerializedName("compatMode")
    private String compatMode;

    public DocumentNode(int id, List childNodes) {
        super(id, 0);
        this.childNodes = childNodes;
        this.compatMode = "BackCompat";
    }
}
