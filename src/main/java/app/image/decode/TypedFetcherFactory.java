/*
 * One factory class serving several input kinds, chosen by the integer type given at construction.
 * create casts the input to the kind for that type and either builds a fetcher directly or defers
 * to createUriFetcher, which checks the URI scheme and returns null on a mismatch. Bitmaps, byte
 * buffers and drawables share DrawableDecodeTask with different mode codes, and files go to
 * FileFetcher.
 */
package app.image.decode;

import ai.r_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import bi.u_2;

import java.io.File;
import java.nio.ByteBuffer;

import coil.request.Options;

public final class TypedFetcherFactory implements FetcherFactory {
    // Selects which kind of input this factory handles.
    public final int type;

    /**
     * Type codes: 0 asset file URI, 1 Bitmap, 2 ByteBuffer, 3 content URI, 4 Drawable, 5 File, any
     * other value android.resource URI.
     */
    public TypedFetcherFactory(int i) {
        this.type = i;
    }

    @Override // app.image.decode.FetcherFactory
    public final DecodeTask create(Object obj, Options options, coil.ImageLoader loader) {
        // Each case casts without checking, so passing an input of the wrong class for this type
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                return createUriFetcher((Uri) obj, options);
            case 1:
                return new DrawableDecodeTask((Bitmap) obj, options, 0);
            case 2:
                return new DrawableDecodeTask((ByteBuffer) obj, options, 1);
            case 3:
                return createUriFetcher((Uri) obj, options);
            case 4:
                return new DrawableDecodeTask((Drawable) obj, options, 2);
            case 5:
                return new FileFetcher((File) obj);
            default:
                return createUriFetcher((Uri) obj, options);
        }
    }

    /**
     * Reached from create only for type 0, 3 or an unlisted type; each branch returns null when
     * the URI does not match, for example a type 3 factory given an http URI.
     */
    public final DecodeTask createUriFetcher(Uri uri, Options options) {
        switch (this.type) {
            case 0:
                Bitmap.Config[] configArr = t9.e_2.a;
                boolean z = true;
                // Both the file scheme and an android_asset path segment, as picked by u_2.u2, are
                // required; failing either leaves z false.
                if (!r_2.i(uri.getScheme(), "file") || !r_2.i((String) u_2.u2(uri.getPathSegments()), "android_asset")) {
                    z = false;
                }
                if (z) {
                    return new AssetOrContentFetcher(uri, options, 0);
                }
                return null;
            case 3:
                if (r_2.i(uri.getScheme(), "content")) {
                    return new AssetOrContentFetcher(uri, options, 1);
                }
                return null;
            default:
                // The default branch delegates to matchesScheme, which for any type other than 3
                // tests for the android.resource scheme.
                if (matchesScheme(uri)) {
                    return new ResourceUriFetcher(uri, options);
                }
                return null;
        }
    }

    /**
     * Type 3 tests for the content scheme; every other type tests for android.resource.
     */
    public final boolean matchesScheme(Uri uri) {
        switch (this.type) {
            case 3:
                return r_2.i(uri.getScheme(), "content");
            default:
                return r_2.i(uri.getScheme(), "android.resource");
        }
    }
}
