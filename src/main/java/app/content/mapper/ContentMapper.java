/*
 * Turns one search hit into a domain MediaAsset, either a Movie or a Show, or into null when its
 * type is not recognised. toMediaAsset first checks the broad content type, then lets the external
 * type pick the model. Every branch fills the fields the hit lacks with empty strings, empty
 * lists, zeros and DownloadState.Idle. buildImages supplies the image list for every branch,
 * reading the resizer base URL from the application configuration held in configProvider.
 */
package app.content.mapper;

import app.fragment.FragmentUtils;

import ai.Intrinsics;

import app1001.common.domain.model.Image;
import app1001.common.domain.model.MediaAsset;
import app1001.common.domain.model.Movie;
import app1001.common.domain.model.Show;
import app1001.common.domain.model.ShowSubType;
import app1001.common.domain.model.subscription.PremiumContentType;



import app.prefs.store.ApplicationConfigRepository;

import app.user.AppConfigHolder;

import timber.log.Timber;

import app.jump.model.SearchHit;

public final class ContentMapper {
    /**
     * Declared as AppConfigHolder but cast to ApplicationConfigRepository in buildImages; the
     * constructor accepts only that type, which keeps the cast from failing.
     */
    public final AppConfigHolder configProvider;

    public ContentMapper(ApplicationConfigRepository applicationConfigRepository) {
        this.configProvider = applicationConfigRepository;
    }

    /**
     * Returns null for any hit it cannot map, with an error logged, so callers must handle null.
     */
    public final MediaAsset toMediaAsset(SearchHit searchHit) {
        String movieLabel;
        String showLabel;
        Intrinsics.checkNotNullParameter(searchHit, "result");
        String contentType = searchHit.contentType;
        // The broad type is matched, ignoring case, against four names; anything else skips to the
        // unknown-type log at the end.
        if (kotlin.text.StringsKt.equals(contentType, "movie", true) || kotlin.text.StringsKt.equals(contentType, "container", true) || kotlin.text.StringsKt.equals(contentType, "Serie", true) || kotlin.text.StringsKt.equals(contentType, "Series", true)) {
            String externalType = searchHit.contentTypeExternal;
            // The external type, matched case-sensitively, decides the model even when the broad
            // type disagrees: a broad "movie" with external "Series" still yields a Show. Each
            // case confirms its label with equals after the hash match, so a different string
            // whose hash collides also reaches the unknown path.
            switch (externalType.hashCode()) {
                case -1821971817:
                    if (externalType.equals("Series")) {
                        // Series and Serie both break out of the switch to the shared Show
                        // building below it.
                        break;
                    }
                    Timber.Forest.e("Unknown content type external: ".concat(externalType));
                    return null;
                case -264866309:
                    if (externalType.equals("TV Show")) {
                        String id = searchHit.contentId;
                        java.util.List<Image> images = buildImages(searchHit);
                        // Inside this case externalType is always "TV Show", so the sub type is
                        // TV_SHOW.
                        ShowSubType showSubType = Intrinsics.areEqual(externalType, "TV Show") ? ShowSubType.TV_SHOW : ShowSubType.SERIES;
                        boolean isPremium = searchHit.isFamilySafe;
                        // A missing consent code becomes an empty label rather than null.
                        if (searchHit.requiredConsentCode == null) {
                            showLabel = "";
                        } else {
                            showLabel = searchHit.requiredConsentCode;
                        }
                        // A missing package code is passed as 0, and all four extra flags are
                        // false.
                        PremiumContentType premiumContentType = PremiumContentType.Companion.valueFor(searchHit.packageCode != null ? searchHit.packageCode.intValue() : 0, false, false, false, false);
                        return new Show(id, searchHit.title, "", images, kotlin.collections.CollectionsKt.emptyList(), "", kotlin.collections.CollectionsKt.emptyList(), "", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), 0L, "", false, kotlin.collections.CollectionsKt.emptyList(), "", 0L, 0L, 0.0f, app1001.common.domain.model.download.DownloadState.Idle, 0L, "", kotlin.collections.CollectionsKt.emptyList(), premiumContentType, null, isPremium, showLabel, false, "", showSubType, "", false, 0, kotlin.collections.CollectionsKt.emptyList());
                    }
                    Timber.Forest.e("Unknown content type external: ".concat(externalType));
                    return null;
                case 74534672:
                    if (!externalType.equals("Movie")) {
                        Timber.Forest.e("Unknown content type external: ".concat(externalType));
                        return null;
                    }
                    // Movie mirrors the Show mapping, with the same label and package-code
                    // defaults but no sub type.
                    String movieId = searchHit.contentId;
                    java.util.List<Image> movieImages = buildImages(searchHit);
                    boolean movieIsPremium = searchHit.isFamilySafe;
                    if (searchHit.requiredConsentCode == null) {
                        movieLabel = "";
                    } else {
                        movieLabel = searchHit.requiredConsentCode;
                    }
                    return new Movie(movieId, searchHit.title, "", movieImages, kotlin.collections.CollectionsKt.emptyList(), "", kotlin.collections.CollectionsKt.emptyList(), "", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), 0L, "", "", 0L, 0L, false, 0.0f, app1001.common.domain.model.download.DownloadState.Idle, 0L, "", kotlin.collections.CollectionsKt.emptyList(), PremiumContentType.Companion.valueFor(searchHit.packageCode != null ? searchHit.packageCode.intValue() : 0, false, false, false, false), null, movieIsPremium, movieLabel, false, "", false, null, "", false);
                case 79774044:
                    if (externalType.equals("Serie")) {
                        break;
                    }
                    Timber.Forest.e("Unknown content type external: ".concat(externalType));
                    return null;
                default:
                    Timber.Forest.e("Unknown content type external: ".concat(externalType));
                    return null;
            }
            // Only "Series" and "Serie" reach this point, so the sub type below always comes out
            // SERIES.
            String seriesId = searchHit.contentId;
            java.util.List<Image> seriesImages = buildImages(searchHit);
            ShowSubType seriesSubType = Intrinsics.areEqual(externalType, "TV Show") ? ShowSubType.TV_SHOW : ShowSubType.SERIES;
            boolean seriesIsPremium = searchHit.isFamilySafe;
            if (searchHit.requiredConsentCode == null) {
                showLabel = "";
            } else {
                showLabel = searchHit.requiredConsentCode;
            }
            PremiumContentType seriesPremiumContentType = PremiumContentType.Companion.valueFor(searchHit.packageCode != null ? searchHit.packageCode.intValue() : 0, false, false, false, false);
            return new Show(seriesId, searchHit.title, "", seriesImages, kotlin.collections.CollectionsKt.emptyList(), "", kotlin.collections.CollectionsKt.emptyList(), "", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), 0L, "", false, kotlin.collections.CollectionsKt.emptyList(), "", 0L, 0L, 0.0f, app1001.common.domain.model.download.DownloadState.Idle, 0L, "", kotlin.collections.CollectionsKt.emptyList(), seriesPremiumContentType, null, seriesIsPremium, showLabel, false, "", seriesSubType, "", false, 0, kotlin.collections.CollectionsKt.emptyList());
        }
        Timber.Forest.e(FragmentUtils.concatPair("Unknown content type: ", contentType));
        return null;
    }

    /**
     * Always returns exactly three images, Banner, Backdrop and Poster in that order, built from
     * imageBanner, imageLandscape and imagePortrait, each with a 0.0f value. The resizer URL is
     * read from configuration on every call.
     */
    public final java.util.List<Image> buildImages(SearchHit searchHit) {
        String backdropUrl;
        String bannerUrl;
        String bannerOriginalUrl;
        String imageResizerServiceUrl = ((ApplicationConfigRepository) this.configProvider).getConfiguration().getImageResizerServiceUrl();
        java.util.ArrayList<Image> images = new java.util.ArrayList<>();
        Image.Type type = Image.Type.Banner;
        String bannerPath = searchHit.imageBanner;
        if (bannerPath != null) {
            // The resized URL joins the base, the literal {transforms}/ segment and the path,
            // leaving the placeholder unfilled; the original URL below joins the base and the path
            // only.
            bannerUrl = FragmentUtils.plusThreeStrings(imageResizerServiceUrl, "{transforms}/", bannerPath);
        } else {
            bannerUrl = null;
        }
        // A null path leaves both URLs as empty strings, so a hit with no images still yields
        // three Image entries, each with "" for both URLs.
        if (bannerUrl == null) {
            bannerUrl = "";
        }
        if (bannerPath != null) {
            bannerOriginalUrl = FragmentUtils.plusStrings(imageResizerServiceUrl, bannerPath);
        } else {
            bannerOriginalUrl = null;
        }
        if (bannerOriginalUrl == null) {
            bannerOriginalUrl = "";
        }
        images.add(new Image(type, 0.0f, bannerUrl, bannerOriginalUrl));
        Image.Type type2 = Image.Type.Backdrop;
        String backdropPath = searchHit.imageLandscape;
        if (backdropPath != null) {
            backdropUrl = FragmentUtils.plusThreeStrings(imageResizerServiceUrl, "{transforms}/", backdropPath);
        } else {
            backdropUrl = null;
        }
        String backdropResizedUrl = backdropUrl != null ? backdropUrl : "";
        // Starts as "" so that a null landscape path keeps the original URL empty, as happens for
        // the other two images.
        String backdropOriginalUrl = "";
        if (backdropPath != null) {
            backdropOriginalUrl = FragmentUtils.plusStrings(imageResizerServiceUrl, backdropPath);
        }
        images.add(new Image(type2, 0.0f, backdropResizedUrl, backdropOriginalUrl != null ? backdropOriginalUrl : ""));
        Image.Type type3 = Image.Type.Poster;
        String posterPath = searchHit.imagePortrait;
        String posterUrl = posterPath != null ? FragmentUtils.plusThreeStrings(imageResizerServiceUrl, "{transforms}/", posterPath) : null;
        if (posterUrl == null) {
            posterUrl = "";
        }
        String posterOriginalUrl = posterPath != null ? FragmentUtils.plusStrings(imageResizerServiceUrl, posterPath) : null;
        if (posterOriginalUrl == null) {
            posterOriginalUrl = "";
        }
        images.add(new Image(type3, 0.0f, posterUrl, posterOriginalUrl));
        // A read-only copy of the list.
        return kotlin.collections.CollectionsKt.toList(images);
    }
}
