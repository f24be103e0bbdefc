/*
 * Builds a DecodeTask for an input, its options and the loader; the implementations shown return
 * null for inputs they do not handle.
 */
package app.image.decode;

import coil.request.Options;

public interface FetcherFactory {
    DecodeTask create(Object obj, Options options, coil.ImageLoader loader);
}
