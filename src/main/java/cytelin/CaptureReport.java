/*
 * Capture metrics written by Gson: captureMs holds durations in recorded order and errorMessages
 * keeps each distinct message once, in first-seen order, while the transient retryCount and
 * startedAtMs are left out of the JSON.
 */
package cytelin;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CaptureReport {
    public transient int retryCount;
    public transient long startedAtMs;
    @SerializedName("captureMs")
    public List<Long> captureMs = new ArrayList();
    @SerializedName("errorMessages")
    public Set<String> errorMessages = new LinkedHashSet();
}
