/*
 * Dispatches one step for an HttpRequest, chosen by eventType. HttpRequest creates these itself:
 * scheduleRetry runs the request step on a new thread, and notifyResponse and retry post the
 * delivery and failure steps to the main-thread handler, so listener and failure callbacks run on
 * the main thread. Delivery reads the connection, body and headers that execute left on the
 * request. The failure step walks the request's queued events and reacts according to each event's
 * type.
 */
package wd;

import ai.Intrinsics;

import lazy.grid.TypeCasts;

import fe.RequestConfig;
import fe.TimingConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;

import md.Log2;

import o6.PollingTask;

import rc.ComposeNodeSetter;

import sc.PollingTimerTask;

import xd.QueuedEvent;

import yd.EventHandler;
import yd.FastdataCallback;

public final class EventDispatcher implements Runnable {
    /**
     * HttpRequest only ever passes 0, 1 or 2; any value other than 0 and 1 takes the failure path.
     */
    public final int eventType;
    public final HttpRequest request;

    public EventDispatcher(HttpRequest request, int eventType) {
        this.eventType = eventType;
        this.request = request;
    }

    @Override
    public final void run() {
        int type = this.eventType;
        HttpRequest req = this.request;
        // 0: run the request, 1: deliver the response, otherwise: report the failure
        switch (type) {
            case 0:
                req.execute();
                return;
            case 1:
                // Every listener gets the same connection, body and headers, in the order the
                // listeners were added.
                ArrayList listeners = req.responseListeners;
                if (listeners != null) {
                    Iterator iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        ((ResponseListener) iterator.next()).onResponse(req.connection, req.responseBody, req.responseHeaders);
                    }
                    return;
                }
                return;
            default:
                // Every queued event is handled on each failed attempt, because retry posts this
                // step before deciding whether to try again; with 3 retries, a request that keeps
                // failing arrives here 4 times.
                ArrayList events = req.eventQueue;
                if (events != null) {
                    for (RequestFailureListener listener : (ArrayList<RequestFailureListener>) events) {
                        QueuedEvent queuedEvent = (QueuedEvent) listener;
                        // The event's type picks the action, and its payload is cast to the
                        // matching callback type; a payload of another type throws
                        // ClassCastException on the main thread.
                        int eventKind = queuedEvent.type;
                        Object payload = queuedEvent.payload;
                        switch (eventKind) {
                            case 0:
                                ComposeNodeSetter.logError("Fastdata request failed.");
                                break;
                            case 1:
                                FastdataCallback fastdataCallback = (FastdataCallback) payload;
                                fastdataCallback.onRequestFailed();
                                break;
                            case 2:
                                PollingTask pollingTask = (PollingTask) payload;
                                // Only a task whose config carries timing settings gets its
                                // polling timer restarted.
                                TimingConfig timingConfig = ((RequestConfig) pollingTask.config).timingConfig;
                                if (timingConfig != null) {
                                    // The cast to long comes before the multiplication so that
                                    // large intervals cannot overflow int; for example, 30 seconds
                                    // gives 30000 ms, used as both the first delay and the period.
                                    long intervalMs = (long) timingConfig.intervalSeconds * 1000;
                                    Object previousTimer = pollingTask.timer;
                                    if (previousTimer instanceof Timer) {
                                        ((Timer) previousTimer).cancel();
                                    }
                                    Timer timer = new Timer();
                                    // The timer is kept on the task so it can be reached later; a
                                    // new Timer replaces any previous one, which is cancelled.
                                    pollingTask.timer = timer;
                                    // PollingTimerTask runs on the Timer's own background thread,
                                    // first after one interval and then every interval.
                                    timer.scheduleAtFixedRate(new PollingTimerTask(pollingTask, 1), intervalMs, intervalMs);
                                }
                                Log2.info("CDN switch detection request failed");
                                Iterator it = ((ArrayList) pollingTask.listeners).iterator();
                                Intrinsics.checkNotNullExpressionValue(it, "listeners.iterator()");
                                if (it.hasNext()) {
                                    TypeCasts.cast(it.next());
                                    throw null;
                                }
                                break;
                            // Types 3, 4 and 5, and any other value, all call onRequestFailed on
                            // an EventHandler payload.
                            case 3:
                                ((EventHandler) payload).onRequestFailed();
                                break;
                            case 4:
                                ((EventHandler) payload).onRequestFailed();
                                break;
                            case 5:
                                ((EventHandler) payload).onRequestFailed();
                                break;
                            default:
                                ((EventHandler) payload).onRequestFailed();
                                break;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
