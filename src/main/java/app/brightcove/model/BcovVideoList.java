/*
 * Pairs a list of videos with a list of errors. Value equality, the hash and the text form cover
 * both lists, videos first.
 */
package app.brightcove.model;

import runtime.Intrinsics;

import java.util.List;

public final class BcovVideoList {

    public final List<BcovError> errors;

    public final List<BcovVideo> videos;

    /**
     * Neither list is null-checked or copied. Both fields refer to the caller's lists, so changes
     * made to them later are visible here.
     */
    public BcovVideoList(List<BcovVideo> videos, List<BcovError> errors) {
        this.videos = videos;
        this.errors = errors;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BcovVideoList)) {
            return false;
        }
        BcovVideoList bcovVideoList = (BcovVideoList) obj;
        if (Intrinsics.areEqual(this.videos, bcovVideoList.videos)) {
            return Intrinsics.areEqual(this.errors, bcovVideoList.errors);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // videos' hash times 31 plus errors' hash. List hashes depend on element order, so the
        // same items in another order usually hash differently.
        return this.errors.hashCode() + (this.videos.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("BCOVVideoList(videos=");
        sb.append(this.videos);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(")");
        return sb.toString();
    }
}
