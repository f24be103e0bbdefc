/*
 * Gson-serialised touch sample where only type and coordinates vary; the pointer id is always 0,
 * and source and pointerType are always 2.
 */
package cytelin;

import com.google.gson.annotations.SerializedName;

public final class TouchEvent {

    @SerializedName("id")
    private final int pointerId;

    @SerializedName("type")
    private final int type;

    @SerializedName("x")
    private final int x;

    @SerializedName("y")
    private final int y;

    @SerializedName("source")
    private final int source;

    @SerializedName("pointerType")
    private final int pointerType;

    public TouchEvent(int type, int x, int y) {
        this.pointerId = 0;
        this.type = type;
        this.x = x;
        this.y = y;

        this.source = 2;
        this.pointerType = 2;
    }

}
