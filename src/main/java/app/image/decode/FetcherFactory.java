package app.image.decode;

import p9.o_2;

/**
 * Builds a DecodeTask for the given input. Implementations here return null for inputs they do not
 * take.
 */
public interface FetcherFactory {
    DecodeTask create(Object obj, o_2 options, coil.ImageLoader loader);
}
