/*
 * Performs an HTTP call built from a base URL, a path and a parameter map, retrying on failure and
 * reporting results through listeners. scheduleRetry arms the retry counter and runs execute on a
 * new thread. execute opens the connection, sends any POST body and reads the response, storing
 * connection, body and headers on the object before notifyResponse posts delivery to the main
 * thread. Failed attempts go through retry, which posts failure handling, sleeps and calls execute
 * again while attempts remain. Listeners, events, method, body and parameters should be set before
 * scheduleRetry so the worker thread sees them.
 */
package wd;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kp.StateRemember;

import md.Log2;

import rc.ComposeNodeSetter;

import sd.MainThread;

import xd.QueuedEvent;

public final class HttpRequest {
    public String baseUrl;
    public String body;
    public HttpURLConnection connection;
    public Map headers;
    /**
     * Counts retries after the first attempt; scheduleRetry reads it once to arm the counter, so
     * changing it later does not change the number of attempts.
     */
    public int maxRetries;
    public final String path;
    public Map parameters;
    public final ArrayList responseListeners;
    public final ArrayList eventQueue = new ArrayList(1);
    public String method = "GET";
    public String responseBody;
    public Map responseHeaders;
    public final int retryDelayMs;
    /**
     * Holds the attempts remaining and is counted down by execute; scheduleRetry sets it to
     * maxRetries + 1, which is 4 with the default of 3.
     */
    public int retriesLeft;

    public HttpRequest(String baseUrl, String path) {
        this.responseListeners = new ArrayList(1);
        this.maxRetries = 3;
        this.retryDelayMs = 5000;
        this.baseUrl = baseUrl;
        this.path = path;
        this.headers = new HashMap(0);
    }

    public final void addEvent(QueuedEvent queuedEvent) {
        this.eventQueue.add(queuedEvent);
    }

    public final void addResponseListener(ResponseListener responseListener) {
        this.responseListeners.add(responseListener);
    }

    /**
     * Reports the failure first and checks afterwards whether another attempt remains, so failure
     * events fire even when a retry follows.
     */
    public final void retry() {
        ((Handler) MainThread.handler$delegate.getValue()).post(new EventDispatcher(this, 2));
        int i = this.retriesLeft;
        // With maxRetries 3, retriesLeft is 3 after the first failed attempt and is logged as
        // retry 4 - 3 = 1 of 3; after the fourth attempt it is 0 and no retry follows.
        if (i > 0) {
            StringBuilder sb = new StringBuilder("Request \"");
            sb.append(this.path);
            sb.append("\" failed. Retry \"");
            StringBuilder sb2 = new StringBuilder(sb.toString());
            sb2.append(this.maxRetries + 1 - this.retriesLeft);
            sb2.append("\" of ");
            sb2.append(this.maxRetries);
            sb2.append(" in ");
            sb2.append(this.retryDelayMs);
            sb2.append("ms.");
            Log2.warn(sb2.toString());
            try {
                // Blocks only the worker thread that ran execute, for the default 5000 ms; an
                // interrupt is printed and the retry goes ahead at once.
                Thread.sleep(this.retryDelayMs);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Recursive, so each failed attempt nests one more execute call, up to maxRetries + 1
            // attempts deep.
            execute();
        }
    }

    /**
     * Concatenates baseUrl, path and an encoded query string, skipping baseUrl or path when it is
     * null; for example, baseUrl "a", path "/b" and parameters {x: 1} give "a/b?x=1".
     */
    public final String buildUrl() {
        StringBuilder sb = new StringBuilder();
        String str = this.baseUrl;
        String path;
        String valueString;
        if (str != null) {
            sb.append(str);
        }
        path = this.path;
        if (path != null) {
            sb.append(path);
        }
        Map params = this.parameters;
        if (params != null && !params.isEmpty()) {
            Uri.Builder buildUpon = Uri.parse("?").buildUpon();
            // Keys are cast to String, so a non-String key throws ClassCastException.
            Iterator it = this.parameters.entrySet().iterator();
            while (true) {
                if (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Map values go through MainThread.formatMap, Bundle values through
                    // MainThread.formatBundle, and anything else through toString; a null value
                    // stays null and is skipped.
                    Object value = entry.getValue();
                    if ((value instanceof Map ? (Map) value : null) != null) {
                        valueString = MainThread.formatMap((Map) entry.getValue());
                    } else {
                        Object value2 = entry.getValue();
                        Bundle bundle;
                        if (value2 instanceof Bundle) {
                            bundle = (Bundle) value2;
                        } else {
                            bundle = null;
                        }
                        if (bundle != null) {
                            valueString = MainThread.formatBundle(bundle);
                        } else if (entry.getValue() != null) {
                            valueString = entry.getValue().toString();
                        } else {
                            valueString = null;
                        }
                    }

                    // empty values and the "events" entry are left out of the query
                    if (valueString != null && valueString.length() > 0 && !((String) entry.getKey()).equals("events")) {
                        buildUpon.appendQueryParameter((String) entry.getKey(), valueString);
                    }
                } else {
                    str = buildUpon.toString();
                    if (str != null) {
                        sb.append(str);
                    }
                    String sbString = sb.toString();
                    return sbString;
                }
            }
        } else {
            str = "";
            sb.append(str);
        }
        String sbString = sb.toString();
        return sbString;
    }

    /**
     * Resets the counter so the request gets one attempt plus maxRetries retries, then starts the
     * first attempt on a new thread, so the caller never blocks on network I/O.
     */
    public final void scheduleRetry() {
        this.retriesLeft = this.maxRetries + 1;
        new Thread(new EventDispatcher(this, 0)).start();
    }

    public final void execute() {
        // Decremented before the attempt so that retry sees how many attempts remain after this
        // one; calling execute without scheduleRetry takes the counter from 0 to -1, so no retry
        // happens.
        this.retriesLeft--;
        HttpURLConnection openedConnection = null;

            try {
                URL url = new URL(buildUrl());
                boolean debugEnabled = StateRemember.isEnabled(2);
                if (debugEnabled) {
                    ComposeNodeSetter.logDebug("XHR Req: " + url.toExternalForm());
                    String str = this.body;
                    if (str != null && !str.equals("") && this.method.equals("POST")) {
                        Log2.info("Req body: " + this.body);
                    }
                }

                // The connection is wrapped by Firebase Performance instrumentation and kept on
                // the object so response listeners receive it.
                HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                this.connection = conn;
                openedConnection = conn;

                String requestMethod = this.method;
                conn.setRequestMethod(requestMethod);
                conn = this.connection;

                conn.setReadTimeout(2000);
                String requestBody = this.body;
                // A body is written only for POST with a non-empty body, encoded as UTF-8; other
                // methods ignore the body.
                if (requestBody != null && !requestBody.equals("") && this.method.equals("POST")) {
                    OutputStream outputStream = this.connection.getOutputStream();
                    outputStream.write(this.body.getBytes("UTF-8"));
                    outputStream.close();
                }

                int responseCode = this.connection.getResponseCode();
                Log2.info("Response code for: " + ((Object) this.path) + " " + responseCode);
                // Any code from 200 to 399 counts as success; a 404 or 500, for example, goes to
                // retry without reading the body.
                if (responseCode >= 200 && responseCode < 400) {
                    this.responseHeaders = this.connection.getHeaderFields();
                    BufferedReader inReader = new BufferedReader(new InputStreamReader(this.connection.getInputStream()));
                    StringBuilder result = new StringBuilder();
                    boolean firstLine = true;
                    // Lines are joined with '\n' and no trailing newline is kept, so "a\r\nb\n"
                    // becomes "a\nb".
                    while (true) {
                        String curLine = inReader.readLine();
                        if (curLine != null) {
                            if (!firstLine) {
                                result.append('\n');
                            }
                            result.append(curLine);
                            firstLine = false;
                            continue;
                        }
                        inReader.close();
                        this.responseBody = result.toString();
                        // Body and headers are set before the post so that the main-thread
                        // listeners see them.
                        notifyResponse();
                        return;
                    }
                } else {
                    retry();
                }
            } catch (UnknownHostException err) {
                // Each failure path retries before logging, so the log line for this attempt
                // appears after all later attempts have finished.
                retry();
                String errMsg = err.getMessage();
                Objects.requireNonNull(errMsg);
                ComposeNodeSetter.logError(errMsg);

            } catch (SocketTimeoutException errT) {
                retry();
                String timeoutMsg = errT.getMessage();
                Objects.requireNonNull(timeoutMsg);
                ComposeNodeSetter.logError(timeoutMsg);

            } catch (Exception errO) {
                retry();
                ComposeNodeSetter.logException(errO);
            } finally {
                // Runs after any nested retries and disconnects the connection this attempt opened.
                HttpURLConnection disconnectTask = openedConnection;
                if (disconnectTask != null) {
                    disconnectTask.disconnect();
                }
            }
        return;
    }

    /**
     * Takes the value before the key; the map is created on first use, and a repeated key replaces
     * the earlier value.
     */
    public final void addParameter(Object value, String key) {
        if (this.parameters == null) {
            this.parameters = new HashMap();
        }
        Map p = this.parameters;
        p.put(key, (Object) value);
    }

    /**
     * Delivery runs later on the main thread, possibly after execute's finally block has
     * disconnected the connection.
     */
    public final void notifyResponse() {
        ((Handler) MainThread.handler$delegate.getValue()).post(new EventDispatcher(this, 1));
    }
}
