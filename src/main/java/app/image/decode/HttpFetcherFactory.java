/*
 * Creates a FilterState fetcher only for http and https URIs, handing it the URI string, the
 * request options, both lazy call factories and the cache flag; any other scheme yields null.
 */
package app.image.decode;

import kotlin.Lazy;
import kotlin.Lazy;
import ai.r_2;

import android.net.Uri;

import coil.request.Options;

public final class HttpFetcherFactory implements FetcherFactory {
    public final Lazy callFactory;
    public final Lazy cacheCallFactory;
    public final boolean cacheEnabled;

    public HttpFetcherFactory(Lazy callFactory, Lazy cacheCallFactory, boolean cacheEnabled) {
        this.callFactory = callFactory;
        this.cacheCallFactory = cacheCallFactory;
        this.cacheEnabled = cacheEnabled;
    }

    @Override // app.image.decode.FetcherFactory
    public final DecodeTask create(Object obj, Options options, coil.ImageLoader loader) {
        // The input is cast unchecked, so a non-Uri input throws ClassCastException.
        Uri uri = (Uri) obj;
        // Both checks must fail to return null: a URI is accepted when its scheme matches either
        // http or https.
        if (!r_2.i(uri.getScheme(), "http") && !r_2.i(uri.getScheme(), "https")) {
            return null;
        }
        return new FilterState(uri.toString(), options, this.callFactory, this.cacheCallFactory, this.cacheEnabled);
    }
}
