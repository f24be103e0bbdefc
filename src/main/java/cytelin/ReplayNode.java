/*
 * Base for serialized replay nodes, holding a numeric id and a type code that Gson writes; only
 * the id has a getter.
 */
package cytelin;

import com.google.gson.annotations.SerializedName;

public abstract class ReplayNode {
    @SerializedName("id")
    private final int id;
    @SerializedName("type")
    private final int type;

    public ReplayNode(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public final int getId() {
        return this.id;
    }
}
