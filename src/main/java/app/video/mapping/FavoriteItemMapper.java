/*
 * Turns a saved favorite record into a domain asset for display. toMediaAsset lowercases the
 * internal asset type and builds a Show for "container" or a Movie for any other value. Only id,
 * name, images, premium type, family-safe flag, consent code and, for shows, the subtype are
 * filled; the other fields are empty, zero or idle. toImages supplies the images by joining each
 * non-empty image path to the image resizer base URL, which it reads from the configuration.
 */
package app.video.mapping;

import app.internal.Intrinsics;

import app1001.common.domain.model.Image;
import app1001.common.domain.model.MediaAsset;
import app1001.common.domain.model.Movie;
import app1001.common.domain.model.Show;
import app1001.common.domain.model.ShowSubType;
import app1001.common.domain.model.subscription.PremiumContentType;
import app1001.common.service.login.model.FavoriteItem;

import app.fragment.FragmentUtils;

import app.image.ImageList;

import app.serialization.ListFactory;

import app.prefs.store.ApplicationConfigRepository;

import app.user.AppConfigHolder;

import java.util.Locale;

public final class FavoriteItemMapper {
    /**
     * Holds the configuration passed to the constructor; getResizerUrl casts it back to
     * ApplicationConfigRepository to reach the resizer base URL.
     */
    public final AppConfigHolder config;

    public FavoriteItemMapper(ApplicationConfigRepository config) {
        this.config = config;
    }

    /**
     * Reads the configuration on every call instead of keeping the URL, so each image built later
     * sees the current base URL.
     */
    public final String getResizerUrl() {
        return ((ApplicationConfigRepository) this.config).getConfiguration().getImageResizerServiceUrl();
    }

    /**
     * Adds up to three images in a fixed order: banner, then poster, then backdrop. An empty path
     * skips its image, so a favorite with no image paths gives an empty list. For base B and path
     * p.jpg the direct URL is Bp.jpg and the template URL is B{transforms}/p.jpg, with the
     * placeholder left in the string.
     */
    public final ImageList toImages(FavoriteItem favoriteItem) {
        ImageList imageList = new ImageList();
        if (favoriteItem.getImagebanner().length() > 0) {
            Image.Type type = Image.Type.Banner;
            String url = FragmentUtils.plusStrings(getResizerUrl(), favoriteItem.getImagebanner());
            String templateUrl = FragmentUtils.plusThreeStrings(getResizerUrl(), "{transforms}/", favoriteItem.getImagebanner());
            imageList.add(new Image(type, 1.0f, templateUrl, url));
        }
        if (favoriteItem.getImageportrait().length() > 0) {
            Image.Type type = Image.Type.Poster;
            String url = FragmentUtils.plusStrings(getResizerUrl(), favoriteItem.getImageportrait());
            String templateUrl = FragmentUtils.plusThreeStrings(getResizerUrl(), "{transforms}/", favoriteItem.getImageportrait());
            // Posters get a width to height ratio of 0.6666667, banners 1.0 and backdrops
            // 1.7777778, the same values VideoAssetMapper.getImages assigns to these kinds.
            imageList.add(new Image(type, 0.6666667f, templateUrl, url));
        }
        if (favoriteItem.getImagelandscape().length() > 0) {
            Image.Type type = Image.Type.Backdrop;
            String url = FragmentUtils.plusStrings(getResizerUrl(), favoriteItem.getImagelandscape());
            String templateUrl = FragmentUtils.plusThreeStrings(getResizerUrl(), "{transforms}/", favoriteItem.getImagelandscape());
            imageList.add(new Image(type, 1.7777778f, templateUrl, url));
        }
        return ListFactory.toList(imageList);
    }

    public final MediaAsset toMediaAsset(FavoriteItem response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Locale.ROOT keeps the lowercasing the same whatever the device locale is, so "Container"
        // or "CONTAINER" also selects the show branch.
        String lowerCase = response.getAssettypeinternal().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (Intrinsics.areEqual(lowerCase, "container")) {
            String id = response.getId();
            String name = response.getName();
            ImageList images = toImages(response);
            // The show subtype comes from the external asset type, while the branch choice uses
            // the internal one.
            ShowSubType subtype = ShowSubType.Companion.getSubtype(response.getAssettypeexternal());
            // Only the required package feeds the premium type here; all four boolean flags are
            // passed as false.
            PremiumContentType premiumContentType = PremiumContentType.Companion.valueFor(response.getRequiredPackage(), false, false, false, false);
            boolean isFamilySafe = response.isFamilySafe();
            String requiredConsentCode = response.getRequiredConsentCode();
            // A null consent code becomes "" so the Show always receives a non-null code; the
            // Movie branch below does the same inline.
            if (requiredConsentCode == null) {
                requiredConsentCode = "";
            }
            return new Show(id, name, "", images, kotlin.collections.CollectionsKt.emptyList(), "", kotlin.collections.CollectionsKt.emptyList(), "", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), 0L, "", true, kotlin.collections.CollectionsKt.emptyList(), "", 0L, 0L, 0.0f, app1001.common.domain.model.download.DownloadState.Idle, 0L, "", kotlin.collections.CollectionsKt.emptyList(), premiumContentType, null, isFamilySafe, requiredConsentCode, false, "", subtype, "", false, 0, kotlin.collections.CollectionsKt.emptyList());
        }
        // Any internal type other than "container", including an empty one, falls through to a
        // Movie built from the same few fields.
        String id = response.getId();
        String name = response.getName();
        ImageList images = toImages(response);
        PremiumContentType premiumContentType = PremiumContentType.Companion.valueFor(response.getRequiredPackage(), false, false, false, false);
        boolean isFamilySafe = response.isFamilySafe();
        String requiredConsentCode = response.getRequiredConsentCode();
        return new Movie(id, name, "", images, kotlin.collections.CollectionsKt.emptyList(), "", kotlin.collections.CollectionsKt.emptyList(), "", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), 0L, "", "", 0L, 0L, true, 0.0f, app1001.common.domain.model.download.DownloadState.Idle, 0L, "", kotlin.collections.CollectionsKt.emptyList(), premiumContentType, null, isFamilySafe, requiredConsentCode == null ? "" : requiredConsentCode, false, "", false, null, "", false);
    }
}
