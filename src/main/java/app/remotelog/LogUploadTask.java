/*
 * Uploads one batch of log entries off the main thread. sendLogs reuses the cached remote log
 * level until it expires, or else fetches and caches it, and then posts a JSON array to the logs
 * endpoint through the session client unless the level is off. Any exception goes into error. On
 * the main thread finishSending then either schedules a retry through the batcher's handler or
 * removes the batch from the pending list.
 */
package app.remotelog;

import android.os.AsyncTask;
import android.os.Message;
import android.os.SystemClock;
import android.util.Pair;

import checks.Intrinsics;

import lazy.grid.ToStringHelper;

import java.util.ArrayList;
import java.util.Iterator;

import logapi.LogLevel;

import app.coroutines.selects.ChangedFlagUtil;

import loglevel.LogLevelParser;

import okhttp3.RequestBody;

import org.json.JSONArray;

import player.ResponseHandler;

import requests.ApiRequest;
import requests.ApiResponse;

public final class LogUploadTask extends AsyncTask {
    /**
     * Written by runInBackground on the worker thread and read by finishSending on the main
     * thread.
     */
    public Exception error;
    public final LogBatcher logger;
    /**
     * The entries in this batch; after a run with no error, the same objects are removed from the
     * batcher's pending list.
     */
    public final ArrayList logs;

    public LogUploadTask(LogBatcher logBatcher, ArrayList arrayList) {
        this.logger = logBatcher;
        this.logs = arrayList;
    }

    public final void sendLogs() {
        LogBatcher logBatcher = this.logger;
        Pair pair = logBatcher.cachedLevel;
        SessionApiClient sessionApiClient = logBatcher.client;
        LogLevel level;
        // the cached level is reused until it expires
        if (pair != null && ((Long) pair.second).longValue() > SystemClock.elapsedRealtime() + sessionApiClient.serverTimeOffset) {
            level = (LogLevel) logBatcher.cachedLevel.first;
        } else {
            // The level comes from a session-authorized GET, and the parsed pair replaces the
            // cache so that later batches can reuse it.
            ApiResponse response = sessionApiClient.authorizedRequest(sessionApiClient.baseUrl + "/application/log/level").execute(sessionApiClient.httpClient, new ResponseHandler(20));
            Pair fetchedLevel = (Pair) new LogLevelParser().parse(response);
            logBatcher.cachedLevel = fetchedLevel;
            level = (LogLevel) fetchedLevel.first;
        }
        // When the level is off nothing is sent and nothing is thrown, so finishSending counts the
        // batch as done and drops it from pending.
        if (!LogLevel.off.equals(level)) {
            JSONArray jSONArray = new JSONArray();
            Iterator it = this.logs.iterator();
            while (it.hasNext()) {
                ToStringHelper.inspect(it.next());
                int severity = level.severity;
                throw null;
            }
            ChangedFlagUtil.log(3, String.format("Sending out batch logs, with logLevel equals or higher \"%s\"", level.name()));
            ApiRequest authorizedRequest = sessionApiClient.authorizedRequest(sessionApiClient.baseUrl + "/application/logs/");
            String jSONArray2 = jSONArray.toString();
            try {
                RequestBody requestBody = null;
                // A null or empty string leaves requestBody null.
                if (jSONArray2 != null && !jSONArray2.isEmpty()) {
                    byte[] bytes = jSONArray2.getBytes(authorizedRequest.charset);
                    RequestBody.Companion companion = RequestBody.Companion;
                    companion.getClass();
                    Intrinsics.checkNotNullParameter(bytes, "<this>");
                    requestBody = RequestBody.create(bytes, (okhttp3.MediaType) null);
                }
                authorizedRequest.builder.e("POST", requestBody);
            } catch (Exception e) {
                ChangedFlagUtil.logException(e);
            }
            authorizedRequest.addHeader("Content-Type", "application/json");
            // Failures thrown from execute reach runInBackground, which stores them so that
            // finishSending takes the retry path.
            authorizedRequest.execute(sessionApiClient.httpClient, new ResponseHandler(20));
        }
    }

    /**
     * Catches every Exception so that the task ends normally; the failure is passed on through
     * error, not through the return value.
     */
    public final Object runInBackground(Object[] params) {
        try {
            sendLogs();
            return null;
        } catch (Exception e) {
            this.error = e;
            return null;
        }
    }

    public final void finishSending(Object result) {
        LogBatcher logBatcher;
        Exception exc = this.error;
        if (exc != null) {
            ChangedFlagUtil.logException(exc);
            logBatcher = this.logger;
            // retry in three minutes
            logBatcher.handler.sendMessageDelayed(Message.obtain(logBatcher.handler, 1), 180000L);
        } else {
            logBatcher = this.logger;
            // removeAll drops each pending element equal to one in this batch; entries added
            // during the upload stay pending.
            logBatcher.pendingLogs.removeAll(this.logs);
        }
    }

    /**
     * AsyncTask runs this on a worker thread and onPostExecute on the main thread.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        runInBackground(params);
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        finishSending(result);
    }
}
