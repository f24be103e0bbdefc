/*
 * Reacts to an HTTP response in one of two ways, chosen by the mode fixed at construction. In mode
 * 0 the target is a PollingTask. The callback first restarts the task's repeating timer from its
 * configured interval. It then finds the value of a header whose name contains the task's target
 * header, and finally inspects the task's listener list. In any other mode it only null-checks the
 * EventHandler target. The PollingTask's timer field is state shared across responses, and each
 * mode-0 response replaces it.
 */
package cdn.detect;

import app.regex.StringTemplates;
import config.RequestConfig;
import config.TimingConfig;
import wd.ResponseListener;
import lazy.grid.ToStringHelper;
import polling.PollingTask;
import runtime.Intrinsics;
import scheduling.PollingTimerTask;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

// Mode 0 handles a polling task response; any other mode targets an event handler.
public final class HeaderCallback implements ResponseListener {
    public final int mode;
    public final Object target;

    /**
     * Arguments come as target then mode; the target's runtime type must fit the mode, or the cast
     * in onResponse throws ClassCastException.
     */
    public HeaderCallback(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onResponse(HttpURLConnection connection, String message, Map headers) {
        switch (this.mode) {
            case 0:
                PollingTask pollingTask = (PollingTask) this.target;
                Intrinsics.checkNotNullParameter(pollingTask, "this$0");
                // Assumes requestConfig holds a RequestConfig; when timingConfig is null,
                // rescheduling is skipped and any timer already running keeps going.
                TimingConfig timingConfig = ((RequestConfig) pollingTask.requestConfig).timingConfig;
                if (timingConfig != null) {
                    // The cast to long happens before the multiply, so large second counts don't
                    // overflow int; e.g. 30 gives 30000 ms for both the first delay and the
                    // period, and zero or less makes scheduleAtFixedRate throw
                    // IllegalArgumentException.
                    final long j = (long) timingConfig.intervalSeconds * 1000;
                    // Each response cancels the previous Timer and starts a new one, kept in the field.
                    if (pollingTask.timer != null) {
                        ((Timer) pollingTask.timer).cancel();
                    }
                    Timer timer = new Timer();
                    pollingTask.timer = timer;
                    // The first run comes one full interval after this response, not at once.
                    timer.scheduleAtFixedRate(new PollingTimerTask(pollingTask, 1), j, j);
                }
                Intrinsics.checkNotNullExpressionValue(headers, "headers");
                Object value = null;
                // the last header whose name contains the target header wins
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    if (entry == null) {
                        continue;
                    }
                    String key = (String) entry.getKey();
                    // A key counts when indexOf finds the target header at any position, so a
                    // target of "X-Cache" also matches "X-Cache-Remote"; null keys are skipped.
                    if (key == null || StringTemplates.indexOf(key, (String) pollingTask.targetHeader, 0, false, 6) <= -1) {
                        continue;
                    }
                    // Only the first value of a matching header is taken, and an empty value list
                    // would throw IndexOutOfBoundsException.
                    value = ((List) entry.getValue()).get(0);
                }
                String headerValue = (String) value;
                Iterator it2 = ((ArrayList) pollingTask.listeners).iterator();
                Intrinsics.checkNotNullExpressionValue(it2, "listeners.iterator()");
                if (it2.hasNext()) {
                    // registered listeners are not supported here
                    ToStringHelper.report(it2.next());
                    throw null;
                }
                return;
            default:
                // This branch uses no response data; it only checks that the handler target is
                // present.
                EventHandler handler = (EventHandler) this.target;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                return;
        }
    }
}
