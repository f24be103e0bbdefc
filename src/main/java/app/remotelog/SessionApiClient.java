/*
 * Builds requests for the remote API and attaches the session token they need. fetchSession
 * returns the cached token until its expiry passes in estimated server time. Otherwise it requests
 * /session with the application key and user id, then updates the server time offset and the
 * cache. The ConditionVariable is closed during that fetch, so callers arriving meanwhile wait in
 * block until it reopens.
 */
package app.remotelog;

import android.net.Uri;
import android.os.ConditionVariable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import api.RemoteService;

import common.IntMath;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import player.ResponseHandler;

import requests.ApiRequest;
import requests.ApiResponse;

import session.SessionParser;

public final class SessionApiClient extends IntMath implements RemoteService {
    public final String applicationKey;
    public final String baseUrl = "https://api.one.accedo.tv";
    public OkHttpClient httpClient;
    public final String userId;
    public final ConditionVariable sessionLock = new ConditionVariable(true);
    public Pair sessionCache;
    // difference between server time and the device's elapsed realtime
    public long serverTimeOffset = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    public SessionApiClient(String str, String str2) {
        new LogBatcher(this);
        this.applicationKey = str;
        this.userId = str2;
        // Every call through this client gets a 5 s connect timeout and a 10 s read timeout.
        httpClient = new OkHttpClient(new OkHttpClient.Builder().connectTimeout(5000L, TimeUnit.MILLISECONDS).readTimeout(10000L, TimeUnit.MILLISECONDS));
    }

    public static ApiRequest buildRequest(String str) {
        Uri parse = Uri.parse(str);
        Uri uri = !TextUtils.isEmpty(null) ? parse.buildUpon().appendQueryParameter("gid", null).build() : parse;
        return new ApiRequest(uri.toString());
    }

    public final ApiRequest authorizedRequest(String str) {
        ApiRequest request = buildRequest(str);
        request.addHeader("X-Session", fetchSession());
        return request;
    }

    public final String fetchSession() {
        this.sessionLock.block();
        Pair pair = this.sessionCache;
        // The expiry is compared with elapsedRealtime plus the offset, the same estimated server
        // time used for the log-level cache.
        if (pair != null && ((Long) pair.second).longValue() > SystemClock.elapsedRealtime() + this.serverTimeOffset) {
            return (String) this.sessionCache.first;
        }
        this.sessionLock.close();
        try {
            ApiRequest request = buildRequest(this.baseUrl + "/session");
            request.addHeader("X-Application-Key", this.applicationKey);
            request.addHeader("X-User-Id", this.userId);
            ApiResponse response = request.execute(this.httpClient, new ResponseHandler(20));
            // The offset is recomputed from the response's server time, so both caches compare
            // their expiries against the server clock.
            this.serverTimeOffset = response.getServerTime() - SystemClock.elapsedRealtime();
            this.sessionCache = (Pair) new SessionParser().parse(response);
            return (String) this.sessionCache.first;
        } finally {
            // Reopened in finally so that a failed fetch does not leave the waiting callers
            // blocked.
            this.sessionLock.open();
        }
    }
}
