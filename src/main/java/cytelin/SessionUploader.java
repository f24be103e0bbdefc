/*
 * Sends a batch of replay events to the replay server and keeps a persisted tally of bytes
 * uploaded per day. upload returns a made-up 200 response without any request when capture is off,
 * when the session is opted out, or when the session is outside the sample. Otherwise it builds
 * one JSON POST with query parameters and client headers, then adds the response's bytesSent to
 * the daily tally. handleResponse takes that response: on 200 it runs the success step on the
 * upload dispatcher and awaits it, and on any other code it logs an error and keeps the data for a
 * later attempt.
 */
package cytelin;

import android.util.Base64;

import com.amplitude.android.sessionreplay.Diagnostics;
import com.amplitude.android.sessionreplay.SessionReplay;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import norlavo.ReplayTask;
import channels.EventChannel;
import collect.NoItems;
import core.Checks;
import core.ValuePair;
import core.VoidValue;
import coroutine.SuspendState;
import helpers.SharedHelpers;
import logging.PayloadLogger;
import maps.MapHelpers;
import app.regex.StringTemplates;
import regex.TextCharsets;
import app.render.UploadEventsLambda;
import app.compose.screens.HashUtils;
import tasks.ShutdownTask;

public final class SessionUploader {

    public final SessionReplay replay;
    public final ReplayMarker config;
    public final UploadScopes scopes;
    public final DelegatingLogger logger;
    public final long timeoutMillis;
    public final int maxBufferSize;
    public final UploadLimiter writeQueue;
    public List pendingData;
    public final AtomicInteger inFlightCount;
    public final AtomicInteger sequenceNumber;
    public boolean flushing;
    public boolean stopped;
    public final EventChannel eventChannel;
    public final EventChannel resultChannel;

    public SessionUploader(SessionReplay replay, PersistentStorage config, UploadScopes scopes, DelegatingLogger logger,
                    UploadCounter writeQueue) {

        this.replay = replay;
        this.config = config;
        this.scopes = scopes;
        this.logger = logger;
        this.timeoutMillis = 10000L;
        this.maxBufferSize = 100000;
        this.writeQueue = writeQueue;
        this.pendingData = NoItems.INSTANCE;
        this.inFlightCount = new AtomicInteger(0);
        this.sequenceNumber = new AtomicInteger(1);
        this.flushing = false;
        this.stopped = false;
        this.eventChannel = SharedHelpers.newChannel(Integer.MAX_VALUE, null, 6);
        this.resultChannel = SharedHelpers.newChannel(Integer.MAX_VALUE, null, 6);

        // The hook task gets this uploader, so it can reach the uploader's state when the JVM
        // shuts down.
        Runtime.getRuntime().addShutdownHook(new ShutdownTask(this, 2));
    }

    public final SimpleUrlResponse upload(String key, ArrayList events) {

        // The three early returns pass mask 4, which keeps both code and body, so handleResponse
        // sees code 200 and takes its success path, the same as for a real upload.
        if (!replay.captureEnabled) {
            return new SimpleUrlResponse(200, "Session replay is disabled", 4);
        } else if (replay.optOut) {
            return new SimpleUrlResponse(200, "Session is opted out", 4);
        }


        // The last two dash-separated parts of the key are the session id and the sequence number.
        // For a key ending in "-42-5", sessionId is 42 and sequenceNumber is 5. parseLong and
        // parseInt throw NumberFormatException if either part is not a plain number.
        List parts = StringTemplates.splitBy(key, new String[]{"-"}, 0, 6);
        int size = parts.size();
        long sessionId = Long.parseLong((String) parts.get(size - 2));
        int sequenceNumber = Integer.parseInt((String) parts.get(size - 1));

        // This check needs the parsed session id, which is why it comes after parsing rather than
        // with the two checks above.
        if (!replay.sampler.isSampled(sessionId)) {
            return new SimpleUrlResponse(200, "Session not in sample", 4);
        }

        String diagnosticsStr;
        // Diagnostics are read and cleared in one call. If that fails, the error is logged and an
        // empty string is sent instead, so the upload still goes ahead.
        try {
            Diagnostics diagnostics = Diagnostics.INSTANCE;
            com.google.gson.Gson gson = replay.gson;
            diagnosticsStr = diagnostics.toJsonAndClear(gson);
        } catch (Throwable e) {
            replay.norlaVoLogger.logError(e, new ErrorMessageLambda(e, 1));
            diagnosticsStr = "";
        }
        replay.norlaVoLogger.logDebug(new UploadEventsLambda(events, 1));
        // The whole event list is pretty-printed to the payload logger only when payload logging
        // is on and a logger exists.
        if (replay.internalOptions.getLogPayloads()) {
            PayloadLogger logger = replay.getLogger();
            if (logger != null) {
                com.google.gson.Gson prettyGson = replay.prettyGson;
                String json = prettyGson.toJson(events);


                logger.log(json);
            }
        }
        ReplayServer replayServer = replay.norlaVoServer;
        String serverUrl = replay.getServerUrl(replay.serverZone);
        String deviceId = replay.deviceId;
        String packageName = replay.context.getPackageName();
        String library = replay.library;
        Number sampleRate = replay.sampleRate;
        String apiKey = replay.apiKey;
        Integer version = 2;
        String bearer = "Bearer ".concat(apiKey);

        // build URL params
        List params = SharedHelpers.toList(new NamedValue[]{new NamedValue("device_id", deviceId), new NamedValue("session_id", String.valueOf(sessionId)), new NamedValue("seq_number", String.valueOf(sequenceNumber)), new NamedValue("mobile_translation", "false")});

        // build request body
        Map pairs = MapHelpers.mapOfPairs(new ValuePair("version", version), new ValuePair("events", events));

        // The body is a JSON object holding "version" 2 and the events array, serialized with the
        // server's shared Gson.
        String body = ReplayServer.gson.toJson(pairs);

        // Base64 flag 2 is NO_WRAP, which keeps the encoded diagnostics on a single line, as an
        // HTTP header value requires. The response returned by a() supplies the code, body and
        // bytesSent used below.
        SimpleUrlResponse response = new androidx.appcompat.widget.y_2("POST", serverUrl, body, MapHelpers.mapOfPairs(
                        new ValuePair("Content-Type", "application/json"),
                        new ValuePair("Accept", "*/*"),
                        new ValuePair("Authorization", bearer),
                        new ValuePair("X-Client-Version", String.valueOf(2)),
                        new ValuePair("X-Client-Bundle-Id", packageName),
                        new ValuePair("X-Client-Sample-Rate", sampleRate.toString()),
                        new ValuePair("X-Client-Library", library),
                        new ValuePair("X-Client-Platform", "Android"),
                        new ValuePair("X-Client-Diagnostics", new String(Base64.encode(diagnosticsStr.getBytes(Charset.forName("UTF-8")), 2), TextCharsets.DEFAULT))
                ),
                params, replayServer.logger)
                .a();

        UploadCounter bandwidthCounter = replay.bandwidthThrottler;
        int length = response.bytesSent;

        // A zero bytesSent is skipped, so it neither writes the preference nor resets an earlier
        // day's tally to 0.
        if (bandwidthCounter.enabled && length != 0) {
            String now = UploadCounter.dateFormat.format(new Date());
            if (Checks.areEqual(bandwidthCounter.day, now)) {
                // Same day as the stored tally: add to the existing count.
                bandwidthCounter.count = bandwidthCounter.count + length;
            } else {
                // Different day: restart the count from this upload's length.
                bandwidthCounter.count = length;
            }
            // The preference holds the day and the running total joined by "|". With a stored
            // count of 500 for today and 300 new bytes it becomes "<today>|800"; on a new day it
            // becomes "<today>|300".
            String newLine = now + "|" + bandwidthCounter.count;
            bandwidthCounter.prefs.putPreference("upload-history", newLine);
        }
        replay.norlaVoLogger.logDebug(new ReplayTask(2, events, response));
        return response;
    }

    /**
     * Suspend-style method: COROUTINE_SUSPENDED is returned while the success step is still
     * pending, and the caller is resumed later through continuation. For code 500 the log reads
     * "Error response: 500. Keeping data block for next upload attempt." and Unit is returned at
     * once.
     */
    public final Object handleResponse(SimpleUrlResponse response, final String s, UploadContinuation continuation) {
        Object result;
        int code = response.code;
        VoidValue unit = VoidValue.INSTANCE;
        if (code == 200) {
            UploadSuccessLambda block = new UploadSuccessLambda(this, s, null, 0);
            UploadScopes scopes = this.scopes;
            SuspendWrapper callback = new SuspendWrapper(block, null, 2);
            // The success lambda gets this uploader and the key s and runs on uploadDispatcher
            // while this coroutine waits.
            result = SharedHelpers.startAsync(scopes.scope, scopes.uploadDispatcher, callback, 2).await(continuation);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            String msg = HashUtils.appendIntText(new StringBuilder("Error response: "), response.code, ". Keeping data block for next upload attempt.");
            DelegatingLogger logger = this.logger;

            logger.error(msg);
            result = unit;
        }
        // Any result that is not the suspension marker, including whatever the success step
        // returned, is turned into Unit for the caller.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return unit;
        }
    }
}
