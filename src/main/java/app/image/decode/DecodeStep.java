/*
 * Immutable value pairing an image source with an optional MIME type and an integer data-source
 * code, as FileFetcher returns; equality and hashing cover all three fields.
 */
package app.image.decode;

import ai.r_2;

import coil.decode.ImageSource;

import app.ui.lazy2.k_2;

public final class DecodeStep extends FilterValue {
    public final ImageSource source;
    public final String mimeType;
    public final int dataSource;

    public DecodeStep(ImageSource source, String str, int i) {
        this.source = source;
        this.mimeType = str;
        this.dataSource = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DecodeStep) {
            DecodeStep decodeStep = (DecodeStep) obj;
            if (r_2.i(this.source, decodeStep.source) && r_2.i(this.mimeType, decodeStep.mimeType) && this.dataSource == decodeStep.dataSource) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * A null mimeType adds 0 to the hash, but source is dereferenced directly, so it must be
     * non-null.
     */
    public final int hashCode() {
        ImageSource source = this.source;
        int hashCode = source.hashCode() * 31;
        String str = this.mimeType;
        return k_2.f(this.dataSource) + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }
}
