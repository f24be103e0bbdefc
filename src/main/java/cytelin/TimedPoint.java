/*
 * Gson-serializable pointer sample whose fields are written as "x", "y", "id" and "timeOffset".
 */
package cytelin;

import com.google.gson.annotations.SerializedName;

public final class TimedPoint {

    @SerializedName("x")
    private final int pointerX;
    @SerializedName("y")
    private final int pointerY;
    @SerializedName("id")
    private final int id;
    @SerializedName("timeOffset")
    private final long timeOffset;

    public TimedPoint(int x, int y, long timeOffset) {
        this.pointerX = x;
        this.pointerY = y;
        // This constructor always sets id to 0.
        this.id = 0;
        this.timeOffset = timeOffset;
    }
}
