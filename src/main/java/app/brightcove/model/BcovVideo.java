/*
 * Immutable record of one video's metadata: identifiers, name and descriptions, string timestamps,
 * a duration, an offline flag and a map of custom fields. Equality, hashing and the text form
 * cover all ten fields in one fixed order. Two instances match only when every field matches, the
 * map included.
 */
package app.brightcove.model;

import v.HashCombiner;
import runtime.Intrinsics;
import state.StateRemember;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BcovVideo {
    public final boolean offlineEnabled;

    /**
     * Stored as the very map passed to the constructor, not a copy, so later changes to that map
     * show here. The constructor's LinkedHashMap type keeps entries in insertion order, which the
     * text form follows.
     */
    public final Map<String, String> customFields;

    public final String description;

    public final String id;

    public final String longDescription;

    public final String name;

    public final String publishedAt;

    public final String referenceId;

    public final String updatedAt;
    public final long duration;

    /**
     * The seven String parameters are null-checked. The duration and the flag are primitives and
     * cannot be null, while customFields is stored without a check.
     */
    public BcovVideo(String id, String name, String description, String longDescription, long duration, boolean offlineEnabled,
            String publishedAt, String updatedAt, String referenceId, LinkedHashMap<String, String> customFields) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(longDescription, "longDescription");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(referenceId, "referenceId");
        this.id = id;
        this.name = name;
        this.description = description;
        this.longDescription = longDescription;
        this.duration = duration;
        this.offlineEnabled = offlineEnabled;
        this.publishedAt = publishedAt;
        this.updatedAt = updatedAt;
        this.referenceId = referenceId;
        this.customFields = customFields;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BcovVideo)) {
            return false;
        }
        BcovVideo bcovVideo = (BcovVideo) obj;
        if (!Intrinsics.areEqual(this.id, bcovVideo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, bcovVideo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, bcovVideo.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longDescription, bcovVideo.longDescription)) {
            return false;
        }
        if (this.duration != bcovVideo.duration) {
            return false;
        }
        if (this.offlineEnabled != bcovVideo.offlineEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishedAt, bcovVideo.publishedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, bcovVideo.updatedAt)) {
            return false;
        }
        if (Intrinsics.areEqual(this.referenceId, bcovVideo.referenceId)) {
            return Intrinsics.areEqual(this.customFields, bcovVideo.customFields);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The seed is id's hash times 31. Each later field is folded in with factor 31, in the
        // order name, description, longDescription, duration, offlineEnabled, publishedAt,
        // updatedAt, referenceId. customFields' hash is then added. Keeping this order in step
        // with equals means equal videos give equal hashes.
        int iJ = this.id.hashCode() * 31;
        return this.customFields.hashCode() + StateRemember.hashString(this.referenceId, StateRemember.hashString(this.updatedAt, StateRemember.hashString(this.publishedAt, HashCombiner.hashWithBoolean(this.offlineEnabled, HashCombiner.hashWithObject(this.duration, StateRemember.hashString(this.longDescription, StateRemember.hashString(this.description, StateRemember.hashString(this.name, iJ, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists all ten fields after the BCOVVideo( prefix. The custom fields appear through the
        // map's own toString.
        return "BCOVVideo(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", longDescription=" + this.longDescription + ", duration=" + this.duration + ", offlineEnabled=" + this.offlineEnabled + ", publishedAt=" + this.publishedAt + ", updatedAt=" + this.updatedAt + ", referenceId=" + this.referenceId + ", customFields=" + this.customFields + ")";
    }
}
