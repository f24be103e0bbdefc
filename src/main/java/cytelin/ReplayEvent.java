/*
 * Replay event written by Gson with a numeric type, a timestamp, an arbitrary data payload and a
 * sequence id; the fields are private and final and have no accessors.
 */
package cytelin;

import com.google.gson.annotations.SerializedName;

public class ReplayEvent {
    @SerializedName("type")
    private final int type;
    @SerializedName("timestamp")
    private final long timestamp;
    @SerializedName("data")
    private final Object data;
    @SerializedName("seqId")
    private final long seqId;

    public ReplayEvent(int type, long timestamp, Object data, long seqId) {
        this.type = type;
        this.timestamp = timestamp;
        this.data = data;
        this.seqId = seqId;
    }
}
