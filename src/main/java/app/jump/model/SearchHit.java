/*
 * One item of a search result list: content ids and types, rank, genres, three image references,
 * title, two flags and two optional codes. The constructor is built for ResultSerializer. It takes
 * a bit mask of which elements were decoded, keeps those arguments and fills the rest with the
 * defaults the serializer omits on output, so a value comes back the same after a round trip.
 * equals, hashCode and toString all cover every field.
 */
package app.jump.model;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SearchHit {
    public static final ResultCompanion Companion = new ResultCompanion();

    /**
     * There is one slot per element index. Only index 3, the genres list of strings, holds a
     * serializer, and ResultSerializer reads it from here for both decoding and encoding.
     */
    public static final KSerializer[] serializers = {null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null, null, null, null};

    public final String contentId;
    public final String contentType;
    public final int rank;
    public final List genres;
    public final String imageBanner;
    public final String imageLandscape;
    public final String imagePortrait;
    public final String title;
    public final String contentTypeExternal;
    public final boolean isPremium;
    public final boolean isFamilySafe;
    /**
     * packageCode is boxed so it can hold null; when the element is absent it is 0 instead.
     */
    public final Integer packageCode;
    /**
     * Has no default: this is the required element, and it is stored exactly as given, null
     * included.
     */
    public final String requiredConsentCode;

    // bit n of seenMask is set when field n was present in the input; field 12 is required
    public SearchHit(int seenMask, String contentId, String contentType, int rank, List genres, String imageBanner, String imageLandscape, String imagePortrait, String title, String contentTypeExternal, boolean isPremium, boolean isFamilySafe, Integer packageCode, String requiredConsentCode) {
        // Example: seenMask 4096 | 1 | 4 = 4101 keeps contentId, rank and requiredConsentCode from
        // the arguments and sets every other field to its default. A mask without 4096, such as 5,
        // skips all assignments and ends in an exception.
        if (4096 == (seenMask & 4096)) {
            if ((seenMask & 1) == 0) {
                this.contentId = "";
            } else {
                this.contentId = contentId;
            }
            if ((seenMask & 2) == 0) {
                this.contentType = "";
            } else {
                this.contentType = contentType;
            }
            if ((seenMask & 4) == 0) {
                this.rank = 0;
            } else {
                this.rank = rank;
            }
            if ((seenMask & 8) == 0) {
                // The missing-genres default is EmptyList, the same value ResultSerializer
                // compares against before writing.
                this.genres = EmptyList.INSTANCE;
            } else {
                this.genres = genres;
            }
            if ((seenMask & 16) == 0) {
                // A missing image defaults to the empty string, while an image present as null
                // stays null, so the two cases can be told apart.
                this.imageBanner = "";
            } else {
                this.imageBanner = imageBanner;
            }
            if ((seenMask & 32) == 0) {
                this.imageLandscape = "";
            } else {
                this.imageLandscape = imageLandscape;
            }
            if ((seenMask & 64) == 0) {
                this.imagePortrait = "";
            } else {
                this.imagePortrait = imagePortrait;
            }
            if ((seenMask & 128) == 0) {
                this.title = "";
            } else {
                this.title = title;
            }
            if ((seenMask & 256) == 0) {
                this.contentTypeExternal = "";
            } else {
                this.contentTypeExternal = contentTypeExternal;
            }
            if ((seenMask & 512) == 0) {
                this.isPremium = false;
            } else {
                this.isPremium = isPremium;
            }
            if ((seenMask & 1024) == 0) {
                this.isFamilySafe = false;
            } else {
                this.isFamilySafe = isFamilySafe;
            }
            if ((seenMask & 2048) == 0) {
                // A missing packageCode becomes 0, which the serializer leaves out on output; a
                // decoded null is kept as null.
                this.packageCode = 0;
            } else {
                this.packageCode = packageCode;
            }
            // Stored even when null, because the check above tests only that the element was
            // present, not its value.
            this.requiredConsentCode = requiredConsentCode;
            return;
        }
        th.a.throwMissingFieldException(seenMask, 4096, ResultSerializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHit)) {
            return false;
        }
        SearchHit searchHit = (SearchHit) obj;
        // Intrinsics.areEqual treats two nulls as equal and null as unequal to any value, which
        // covers the nullable image and code fields.
        if (!Intrinsics.areEqual(this.contentId, searchHit.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, searchHit.contentType)) {
            return false;
        }
        if (this.rank != searchHit.rank) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, searchHit.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageBanner, searchHit.imageBanner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageLandscape, searchHit.imageLandscape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePortrait, searchHit.imagePortrait)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, searchHit.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentTypeExternal, searchHit.contentTypeExternal)) {
            return false;
        }
        if (this.isPremium != searchHit.isPremium) {
            return false;
        }
        if (this.isFamilySafe != searchHit.isFamilySafe) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageCode, searchHit.packageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiredConsentCode, searchHit.requiredConsentCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Covers the same thirteen fields as equals, in declaration order, with a multiplier of 31
        // between steps. Any field added to equals should be added here as well.
        int contentTypeHash = kp.b_2.j(this.contentType, this.contentId.hashCode() * 31, 31);
        int rankHash = v.k_2.c(this.rank, contentTypeHash, 31);
        int genresHash = u.j0_2.f(this.genres, rankHash, 31);
        String banner = this.imageBanner;
        int packageCodeHash = 0;
        // The image strings, packageCode and requiredConsentCode can be null and then contribute 0
        // instead of a hash.
        int bannerHash = banner == null ? 0 : banner.hashCode();
        int withBanner = (genresHash + bannerHash) * 31;
        String landscape = this.imageLandscape;
        int landscapeHash = landscape == null ? 0 : landscape.hashCode();
        int withLandscape = (withBanner + landscapeHash) * 31;
        String portrait = this.imagePortrait;
        int portraitHash = portrait == null ? 0 : portrait.hashCode();
        int withPortrait = (withLandscape + portraitHash) * 31;
        int textHash = kp.b_2.j(this.contentTypeExternal, kp.b_2.j(this.title, withPortrait, 31), 31);
        int premiumHash = u.j0_2.g(this.isPremium, textHash, 31);
        int familySafeHash = u.j0_2.g(this.isFamilySafe, premiumHash, 31);
        Integer code = this.packageCode;
        if (code != null) {
            packageCodeHash = code.hashCode();
        }
        int withPackageCode = (familySafeHash + packageCodeHash) * 31;
        String consentCode = this.requiredConsentCode;
        return withPackageCode + (consentCode != null ? consentCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with Result( and labels most fields by their serial names, but
        // isFamilySafe, packageCode and requiredConsentCode by their field names.
        return d0.b_2.o(new StringBuilder("Result(contentId=").append(this.contentId).append(", contentType=").append(this.contentType)
                .append(", rank=").append(this.rank).append(", genres=").append(this.genres).append(", imagebanner=").append(this.imageBanner)
                .append(", imagelandscape=").append(this.imageLandscape).append(", imageportrait=").append(this.imagePortrait).append(", title=").append(this.title)
                .append(", contenttypeexternal=").append(this.contentTypeExternal).append(", is_premium=").append(this.isPremium).append(", isFamilySafe=")
                .append(this.isFamilySafe).append(", packageCode=").append(this.packageCode).append(", requiredConsentCode="), this.requiredConsentCode, ")");
    }
}
