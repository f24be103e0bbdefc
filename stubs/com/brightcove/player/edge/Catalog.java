// Stand-in for the Brightcove Player SDK class Catalog (not served by any registry here): the video
// lookup of the Brightcove Playback API. findVideoByID requests <baseURL>/<accountId>/videos/<videoId>
// (plus the request config's query parameters), with the policy key in the Accept header and the
// playback token as a bearer token, off the main thread; the answer is turned into a Video (its fields,
// custom fields, sources by delivery type with MP4 renditions' sizes, caption languages, cue points) or into the API's catalog errors, and is
// delivered on the main thread as the real one delivers it.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.CuePoint;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpRequestConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Catalog {
    private final EventEmitter eventEmitter;
    private final String accountId;
    private final String policy;
    private final String baseURL;

    private Catalog(Builder builder) {
        this.eventEmitter = builder.eventEmitter;
        this.accountId = builder.accountId;
        this.policy = builder.policy;
        this.baseURL = builder.baseURL;
    }

    public void findVideoByID(String videoId, HttpRequestConfig requestConfig, VideoListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread request = new Thread(() -> {
            Video video = null;
            List<CatalogError> errors;
            try {
                StringBuilder url = new StringBuilder(baseURL.replaceAll("/+$", ""))
                        .append('/').append(encode(accountId)).append("/videos/").append(encode(videoId));
                char separator = '?';
                for (Map.Entry<String, String> parameter : requestConfig.getQueryParameters().entrySet()) {
                    url.append(separator).append(encode(parameter.getKey())).append('=').append(encode(parameter.getValue()));
                    separator = '&';
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                connection.setRequestProperty("Accept", "application/json;pk=" + policy);
                String token = requestConfig.getBrightcoveAuthorizationToken();
                if (token != null && !token.isEmpty()) {
                    connection.setRequestProperty("Authorization", "Bearer " + token);
                }
                int status = connection.getResponseCode();
                InputStream stream = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                String body = stream != null ? read(stream) : "";
                connection.disconnect();
                if (status < 400) {
                    video = toVideo(new JSONObject(body));
                    errors = null;
                } else {
                    errors = toErrors(status, body);
                }
            } catch (Exception e) {
                errors = Collections.singletonList(new CatalogError("REQUEST_FAILED", null, String.valueOf(e)));
            }
            final Video found = video;
            final List<CatalogError> failed = errors;
            main.post(() -> {
                if (failed != null) {
                    listener.onError(failed);
                } else {
                    listener.onVideo(found);
                }
            });
        }, "catalog-request");
        request.setDaemon(true);
        request.start();
    }

    /** The Playback API's error answer: a list of {error_code, error_subcode, message}. */
    private static List<CatalogError> toErrors(int status, String body) {
        List<CatalogError> errors = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(body);
            for (int i = 0; i < array.length(); i++) {
                JSONObject error = array.getJSONObject(i);
                errors.add(new CatalogError(error.optString("error_code", null),
                        error.optString("error_subcode", null), error.optString("message", null)));
            }
        } catch (Exception notAList) {
            // an answer that is no error list
        }
        if (errors.isEmpty()) {
            errors.add(new CatalogError("HTTP_" + status, null, body));
        }
        return errors;
    }

    /** The video of a Playback API answer, with the SDK's field names (Video.Fields). */
    private static Video toVideo(JSONObject json) throws Exception {
        Map<String, Object> properties = new HashMap<>();
        properties.put("id", json.optString("id"));
        properties.put("name", json.optString("name"));
        properties.put("description", json.optString("description"));
        properties.put("longDescription", json.optString("long_description"));
        properties.put("referenceId", json.optString("reference_id"));
        properties.put("duration", json.optLong("duration"));
        properties.put("offlineEnabled", json.optBoolean("offline_enabled"));
        if (json.has("poster")) properties.put("stillImageUri", json.optString("poster"));
        if (json.has("thumbnail")) properties.put("thumbnailUri", json.optString("thumbnail"));
        Map<String, String> customFields = new LinkedHashMap<>();
        JSONObject fields = json.optJSONObject("custom_fields");
        if (fields != null) {
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                customFields.put(key, fields.optString(key));
            }
        }
        properties.put("customFields", customFields);
        Map<DeliveryType, Set<Source>> byType = new LinkedHashMap<>();
        JSONArray sources = json.optJSONArray("sources");
        for (int i = 0; sources != null && i < sources.length(); i++) {
            JSONObject source = sources.getJSONObject(i);
            String type = source.optString("type");
            // Only DASH, HLS and MP4 are recognised because this stub's DeliveryType has just
            // those three values, while the SDK's DeliveryType has more; a source of any other
            // type, or one without a src, is left out of the video.
            DeliveryType deliveryType = type.contains("dash") ? DeliveryType.DASH
                    : type.toLowerCase().contains("mpegurl") ? DeliveryType.HLS
                    : "MP4".equalsIgnoreCase(source.optString("container")) ? DeliveryType.MP4 : null;
            String src = source.optString("src", null);
            // A rendition's size and bitrate, as the API gives them for MP4 sources.
            Map<String, Object> sourceProperties = new HashMap<>();
            for (String key : new String[] {"width", "height", "avg_bitrate"}) {
                if (source.has(key)) sourceProperties.put(key, source.optInt(key));
            }
            if (deliveryType != null && src != null) {
                byType.computeIfAbsent(deliveryType, t -> new LinkedHashSet<>()).add(new Source(src, deliveryType, sourceProperties));
            }
        }
        // The caption languages of the video's text tracks (Video.Fields.CAPTION_SOURCES in the SDK).
        List<String> captionLanguages = new ArrayList<>();
        JSONArray textTracks = json.optJSONArray("text_tracks");
        for (int i = 0; textTracks != null && i < textTracks.length(); i++) {
            JSONObject track = textTracks.getJSONObject(i);
            if (!"metadata".equals(track.optString("kind"))) captionLanguages.add(track.optString("srclang"));
        }
        // This stub stores the text tracks' srclang strings under this key, with metadata tracks
        // skipped, whereas the SDK's Video keeps its caption sources as pairs of caption URI and
        // caption format.
        properties.put("captionSources", captionLanguages);
        List<SourceCollection> collections = new ArrayList<>();
        for (Map.Entry<DeliveryType, Set<Source>> entry : byType.entrySet()) {
            collections.add(new SourceCollection(entry.getKey(), entry.getValue()));
        }
        List<CuePoint> cuePoints = new ArrayList<>();
        JSONArray points = json.optJSONArray("cue_points");
        for (int i = 0; points != null && i < points.length(); i++) {
            JSONObject point = points.getJSONObject(i);
            Map<String, Object> pointProperties = new HashMap<>();
            pointProperties.put("name", point.optString("name"));
            CuePoint.CuePointType type = "AD".equalsIgnoreCase(point.optString("type"))
                    ? CuePoint.CuePointType.AD : CuePoint.CuePointType.CODE;
            cuePoints.add(new CuePoint((long) (point.optDouble("time") * 1000), type, pointProperties));
        }
        return new Video(properties, collections, cuePoints);
    }

    private static String read(InputStream stream) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = stream.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        stream.close();
        return out.toString("UTF-8");
    }

    private static String encode(String value) throws Exception {
        return URLEncoder.encode(value, StandardCharsets.UTF_8.name());
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private final String accountId;
        private String policy = "";
        private String baseURL = "https://edge.api.brightcove.com/playback/v1/accounts";

        public Builder(EventEmitter eventEmitter, String accountId) {
            this.eventEmitter = eventEmitter;
            this.accountId = accountId;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        /** The Playback API's accounts URL (the account id and the request path follow it). */
        public Builder setBaseURL(String baseURL) {
            this.baseURL = baseURL;
            return this;
        }

        public Catalog build() {
            return new Catalog(this);
        }
    }
}
