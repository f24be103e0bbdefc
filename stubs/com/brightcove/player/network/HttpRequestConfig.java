// Stand-in for the Brightcove Player SDK class HttpRequestConfig (not served by any registry here):
// extra query parameters and the authorization token of a catalog request.
package com.brightcove.player.network;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequestConfig {
    private final Map<String, String> queryParameters;
    private final String brightcoveAuthorizationToken;

    private HttpRequestConfig(Builder builder) {
        this.queryParameters = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParameters));
        this.brightcoveAuthorizationToken = builder.brightcoveAuthorizationToken;
    }

    public Map<String, String> getQueryParameters() {
        return queryParameters;
    }

    public String getBrightcoveAuthorizationToken() {
        return brightcoveAuthorizationToken;
    }

    @Override
    public String toString() {
        return "HttpRequestConfig(" + queryParameters + ", token set: " + (brightcoveAuthorizationToken != null) + ")";
    }

    public static class Builder {
        private final Map<String, String> queryParameters = new LinkedHashMap<>();
        private String brightcoveAuthorizationToken;

        public Builder() {
        }

        public Builder addQueryParameter(String name, String value) {
            queryParameters.put(name, value);
            return this;
        }

        public Builder setBrightcoveAuthorizationToken(String token) {
            this.brightcoveAuthorizationToken = token;
            return this;
        }

        public HttpRequestConfig build() {
            return new HttpRequestConfig(this);
        }
    }
}
