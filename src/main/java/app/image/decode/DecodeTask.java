package app.image.decode;

import ei.e_2;

/**
 * One fetch of image data. It takes a continuation and returns the result object.
 */
public interface DecodeTask {
    Object fetch(e_2 continuation);
}
