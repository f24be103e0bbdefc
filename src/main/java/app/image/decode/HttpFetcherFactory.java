package app.image.decode;

import ai.h_2;
import ai.p_2;
import ai.r_2;

import android.net.Uri;

import p9.o_2;

public final class HttpFetcherFactory implements FetcherFactory {
    public final h_2 callFactory;
    public final h_2 cacheCallFactory;
    public final boolean cacheEnabled;

    public HttpFetcherFactory(p_2 callFactory, p_2 cacheCallFactory, boolean cacheEnabled) {
        this.callFactory = callFactory;
        this.cacheCallFactory = cacheCallFactory;
        this.cacheEnabled = cacheEnabled;
    }

    /**
     * Only http and https uris get a task and any other scheme yields null. obj must be a Uri or
     * the cast throws.
     */
    @Override // app.image.decode.FetcherFactory
    public final DecodeTask create(Object obj, o_2 options, coil.ImageLoader loader) {
        Uri uri = (Uri) obj;
        if (!r_2.i(uri.getScheme(), "http") && !r_2.i(uri.getScheme(), "https")) {
            return null;
        }
        return new FilterState(uri.toString(), options, this.callFactory, this.cacheCallFactory, this.cacheEnabled);
    }
}
