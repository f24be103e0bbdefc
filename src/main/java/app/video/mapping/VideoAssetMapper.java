/*
 * Builds domain assets from a video record whose metadata sits in a string map of custom fields.
 * toAsset reads every field through the small static helpers. It then picks Show, Movie, Episode
 * or Season from the lowercased internal asset type, with Movie as the fallback. getImages is the
 * only instance method that toAsset calls. It needs the configuration to prefix image paths with
 * the resizer base URL. Missing text fields become "", missing list fields become a shared empty
 * list, and missing numbers become 0.
 */
package app.video.mapping;

import app1001.common.domain.model.Asset;
import app1001.common.domain.model.Episode;
import app1001.common.domain.model.Genre;
import app1001.common.domain.model.Image;
import app1001.common.domain.model.Movie;
import app1001.common.domain.model.ParentalRating;
import app1001.common.domain.model.Season;
import app1001.common.domain.model.Show;
import app1001.common.domain.model.ShowSubType;
import app1001.common.domain.model.StreamDetails;
import app1001.common.domain.model.subscription.PremiumContentType;
import app1001.common.service.login.model.MwBCOVVideo;

import app.collections.CollectionsKt;
import app.collections.EmptyList;

import app.regex.StringTemplates;

import app.internal.Intrinsics;

import app.serialization.ListFactory;

import app.prefs.store.ApplicationConfigRepository;

import app.user.AppConfigHolder;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class VideoAssetMapper {
    /**
     * One shared Gson instance parses the streaming details JSON for every mapper. Gson instances
     * can be shared across threads.
     */
    public static final Gson GSON = new Gson();
    /**
     * Read by getImages, which casts it back to ApplicationConfigRepository for each image.
     */
    public final AppConfigHolder config;

    public VideoAssetMapper(ApplicationConfigRepository config) {
        this.config = config;
    }

    public final Asset toAsset(MwBCOVVideo video) {
        Intrinsics.checkNotNullParameter(video, "video");
        String id = video.getId();
        String name = video.getName();
        String assetYear = getAssetYear(video);
        // The bookmark is stored in seconds and converted to milliseconds, so a bookmark of 90
        // becomes 90000. The duration is passed on unconverted.
        long millis = TimeUnit.SECONDS.toMillis(video.getBookmark());
        long duration = video.getDuration();
        List<Genre> genres = getGenres(video);
        List actors = getActors(video);
        List directors = getDirectors(video);
        List producers = getProducers(video);
        String origin = getOrigin(video);
        String providerId = getProviderId(video);
        String longDescription = video.getLongDescription();
        List images = getImages(video);
        List ratings = getRatings(video);
        String trailerId = getTrailerId(video);
        PremiumContentType premiumContentType = getPremiumContentType(video);
        StreamDetails streamDetails = getStreamDetails(video);
        String externalUrl = getExternalUrl(video);
        boolean isFamilySafe = isFamilySafe(video);
        String requiredConsentCode = getRequiredConsentCode(video);
        boolean isRoya = isRoya(video);
        String externalId = getExternalId(video);
        // Every helper result is computed before the switch, including ones a branch later
        // ignores, so a malformed required_package throws for every asset type.
        String assetTypeInternal = video.getCustomFields().get("1001assettypeinternal");
        if (assetTypeInternal == null) {
            assetTypeInternal = "";
        }
        // Compares the raw value with no lowercasing; the switch below uses the lowercased copy.
        boolean isLive = Intrinsics.areEqual(assetTypeInternal, "live");
        String assetType = video.getCustomFields().get("1001assettypeinternal");
        if (assetType == null) {
            assetType = "";
        }
        // Locale.ROOT keeps the match the same on every device locale, so "Episode" reaches the
        // "episode" case.
        String lowerCase = assetType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        switch (lowerCase) {
            case "container": {
                ShowSubType.Companion companion = ShowSubType.Companion;
                String assetTypeExternal = video.getCustomFields().get("1001assettypeexternal");
                if (assetTypeExternal == null) {
                    assetTypeExternal = "";
                }
                // The show subtype is taken from the external asset type, defaulting to "" when
                // that field is absent.
                ShowSubType subtype = companion.getSubtype(assetTypeExternal);
                String showTrailerId = getTrailerId(video);
                return new Show(id, name, longDescription, images, directors, origin, producers, providerId, actors, genres, 0L, assetYear, false, ratings, "", duration, 0L, 0.0f, app1001.common.domain.model.download.DownloadState.Idle, 0L, "", kotlin.collections.CollectionsKt.emptyList(), premiumContentType, externalUrl, isFamilySafe, requiredConsentCode, isRoya, externalId, subtype, showTrailerId, false, 0, kotlin.collections.CollectionsKt.emptyList());
            }
            case "live":
                // Live assets become a Movie whose last argument is fixed to true, with the same
                // fields as the fallback movie.
                return new Movie(id, name, longDescription, images, directors, origin, producers, providerId, actors, genres, ratings, 0L, assetYear, "", duration, millis, false, 0.0f, app1001.common.domain.model.download.DownloadState.Idle, 0L, "", kotlin.collections.CollectionsKt.emptyList(), premiumContentType, externalUrl, isFamilySafe, requiredConsentCode, isRoya, externalId, false, streamDetails, trailerId, true);
            case "episode": {
                String episodeAssetYear = getAssetYear(video);
                String episodeNumberText = video.getCustomFields().get("1001episodenumber");
                // A missing episode number gives 0, while a present but non-numeric value makes
                // Integer.parseInt throw NumberFormatException out of toAsset.
                int episodeNumber = episodeNumberText != null ? Integer.parseInt(episodeNumberText) : 0;
                String seasonId = video.getCustomFields().get("1001seasonid");
                if (seasonId == null) {
                    seasonId = "";
                }
                String seasonNumberText = video.getCustomFields().get("1001seasonnumber");
                int seasonNumber = seasonNumberText != null ? Integer.parseInt(seasonNumberText) : 0;
                String seriesId = video.getCustomFields().get("1001seriesid");
                if (seriesId == null) {
                    seriesId = "";
                }
                // Episodes carry series id, season id, season number and episode number from their
                // own custom fields, and pass "" where the other branches pass providerId.
                return new Episode(id, name, longDescription, images, directors, origin, producers, "", actors, genres, ratings, 0L, episodeAssetYear, "", duration, millis, false, 0.0f, app1001.common.domain.model.download.DownloadState.Idle, 0L, "", kotlin.collections.CollectionsKt.emptyList(), premiumContentType, externalUrl, isFamilySafe, requiredConsentCode, isRoya, externalId, streamDetails, seriesId, "", seasonNumber, seasonId, episodeNumber, 0L);
            }
            case "season": {
                String seasonNumberText = video.getCustomFields().get("1001seasonnumber");
                String seriesId = video.getCustomFields().get("1001seriesid");
                if (seriesId == null) {
                    seriesId = "";
                }
                // A season keeps only ids, images, premium and consent data, and its number, which
                // defaults to 0 when absent. Its description is "".
                return new Season(id, name, "", images, false, kotlin.collections.CollectionsKt.emptyList(), premiumContentType, null, isFamilySafe, requiredConsentCode, seasonNumberText != null ? Integer.parseInt(seasonNumberText) : 0, seriesId, kotlin.collections.CollectionsKt.emptyList(), 0);
            }
        }
        // Every other internal type, including an empty or unknown one, falls back to a Movie.
        return new Movie(id, name, longDescription, images, directors, origin, producers, providerId, actors, genres, ratings, 0L, assetYear, "", duration, millis, false, 0.0f, app1001.common.domain.model.download.DownloadState.Idle, 0L, "", kotlin.collections.CollectionsKt.emptyList(), premiumContentType, externalUrl, isFamilySafe, requiredConsentCode, isRoya, externalId, false, streamDetails, trailerId, isLive);
    }

    /**
     * Keeps only the three image keys, in the order the custom-field map iterates them, then
     * builds one Image per key. Portrait is reached through the default branch of the type switch,
     * and banner through the default branch of the ratio switch. For base B and value p.jpg the
     * result holds Bp.jpg and B{transforms}/p.jpg. No image fields gives an empty list.
     */
    public final ArrayList getImages(MwBCOVVideo video) {
        Map<String, String> customFields = video.getCustomFields();
        LinkedHashMap<String, String> imageFields = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : customFields.entrySet()) {
            String key = entry.getKey();
            if (Intrinsics.areEqual(key, "1001imagelandscape") || Intrinsics.areEqual(key, "1001imageportrait") || Intrinsics.areEqual(key, "1001imagebanner")) {
                imageFields.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList images = new ArrayList(imageFields.size());
        for (Map.Entry<String, String> entry : imageFields.entrySet()) {
            String key = entry.getKey();
            Image.Type type;
            switch (key) {
                case "1001imagelandscape":
                    type = Image.Type.Backdrop;
                    break;
                case "1001imagebanner":
                    type = Image.Type.Banner;
                    break;
                default:
                    type = Image.Type.Poster;
                    break;
            }
            String url = ((ApplicationConfigRepository) this.config).getConfiguration().getImageResizerServiceUrl() + entry.getValue();
            String templateUrl = ((ApplicationConfigRepository) this.config).getConfiguration().getImageResizerServiceUrl() + "{transforms}/" + entry.getValue();
            // Width to height ratio of each image kind
            float aspectRatio;
            switch (key) {
                case "1001imagelandscape":
                    aspectRatio = 1.7777778f;
                    break;
                case "1001imageportrait":
                    aspectRatio = 0.6666667f;
                    break;
                default:
                    aspectRatio = 1.0f;
                    break;
            }
            images.add(new Image(type, aspectRatio, templateUrl, url));
        }
        return images;
    }

    /**
     * Splits the actors field on commas; a missing field returns the shared EmptyList instance
     * rather than a new list.
     */
    public static List getActors(MwBCOVVideo video) {
        String value = video.getCustomFields().get("1001actors");
        if (value != null) {
            String[] delimiters = {","};
            return StringTemplates.split(value, delimiters, 0, 6);
        }
        return EmptyList.INSTANCE;
    }

    public static String getAssetYear(MwBCOVVideo video) {
        String value = video.getCustomFields().get("1001assetyear");
        return value == null ? "" : value;
    }

    public static List getDirectors(MwBCOVVideo video) {
        String value = video.getCustomFields().get("1001directors");
        if (value != null) {
            String[] delimiters = {","};
            return StringTemplates.split(value, delimiters, 0, 6);
        }
        return EmptyList.INSTANCE;
    }

    public static String getExternalId(MwBCOVVideo video) {
        String value = video.getCustomFields().get("external_id");
        return value == null ? "" : value;
    }

    /**
     * Unlike the other text helpers, this returns null when the field is absent, and that null
     * goes straight into the asset.
     */
    public static String getExternalUrl(MwBCOVVideo video) {
        return video.getCustomFields().get("external_url");
    }

    /**
     * Each comma-separated piece becomes a Genre with an empty first argument and the piece as the
     * second. "Drama,Comedy" gives two genres, and a missing field gives EmptyList.
     */
    public static List getGenres(MwBCOVVideo video) {
        List result;
        String value = video.getCustomFields().get("1001genre");

        if (value != null) {
            String[] delimiters = {","};
            List<String> parts = StringTemplates.split(value, delimiters, 0, 6);

            ArrayList listOfGenres = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));

            for (String genreName : parts) {
                listOfGenres.add(new Genre("", genreName));
            }

            result = listOfGenres;
        } else {
            result = EmptyList.INSTANCE;
        }

        return result;
    }

    public static String getOrigin(MwBCOVVideo video) {
        String value = video.getCustomFields().get("1001origin");
        return value == null ? "" : value;
    }

    /**
     * A missing required_package counts as "0", but a non-numeric value throws
     * NumberFormatException. The external_source field is read again for each flag and compared
     * without regard to case. The fifth argument repeats the same literal as the third, so those
     * two flags always agree.
     */
    public static PremiumContentType getPremiumContentType(MwBCOVVideo video) {

        String requiredPackage = video.getCustomFields().get("required_package");
        if (requiredPackage == null) {
            requiredPackage = "0";
        }
        int parseInt = Integer.parseInt(requiredPackage);

        String osnSource = video.getCustomFields().get("external_source");
        boolean isOsn = StringTemplates.equalsIgnoreCase("osn", osnSource);

        String starzplaySource = video.getCustomFields().get("external_source");
        boolean isStarzplay = StringTemplates.equalsIgnoreCase("starzplay", starzplaySource);

        String todSource = video.getCustomFields().get("external_source");
        boolean isTod = StringTemplates.equalsIgnoreCase("tod", todSource);

        String lastSource = video.getCustomFields().get("external_source");
        return PremiumContentType.Companion.valueFor(parseInt, isOsn, isStarzplay, isTod, StringTemplates.equalsIgnoreCase("starzplay", lastSource));
    }

    public static List getProducers(MwBCOVVideo video) {
        String value = video.getCustomFields().get("1001producers");
        if (value != null) {
            String[] delimiters = {","};
            return StringTemplates.split(value, delimiters, 0, 6);
        }
        return EmptyList.INSTANCE;
    }

    public static String getProviderId(MwBCOVVideo video) {
        String value = video.getCustomFields().get("1001providerid");
        return value == null ? "" : value;
    }

    /**
     * A present rating yields a one-element list whose ParentalRating gets the same text twice; an
     * absent one yields EmptyList.
     */
    public static List getRatings(MwBCOVVideo video) {
        String value = video.getCustomFields().get("1001ratingmpaa");
        return value != null ? ListFactory.listOf(new ParentalRating(value, value)) : EmptyList.INSTANCE;
    }

    public static String getRequiredConsentCode(MwBCOVVideo video) {
        String value = video.getCustomFields().get("required_consent_code");
        return value == null ? "" : value;
    }

    /**
     * Gson returns null for a null JSON string, so an absent field gives null. Any parse failure
     * is caught and also gives null, so bad JSON never stops toAsset.
     */
    public static StreamDetails getStreamDetails(MwBCOVVideo video) {
        StreamDetails streamDetails;
        try {
            streamDetails = GSON.fromJson(video.getCustomFields().get("mpeg_streaming_details"), StreamDetails.class);
        } catch (Exception unused) {
            streamDetails = null;
        }
        return streamDetails;
    }

    public static String getTrailerId(MwBCOVVideo video) {
        String value = video.getCustomFields().get("1001trailerid");
        return value == null ? "" : value;
    }

    /**
     * True only when is_family_safe equals "yes" without regard to case; "no", other text and an
     * absent field all count as not family safe.
     */
    public static boolean isFamilySafe(MwBCOVVideo video) {
        return StringTemplates.equalsIgnoreCase("yes", video.getCustomFields().get("is_family_safe"));
    }

    /**
     * True only when external_source matches the literal in the call without regard to case.
     */
    public static boolean isRoya(MwBCOVVideo video) {
        return StringTemplates.equalsIgnoreCase("roya", video.getCustomFields().get("external_source"));
    }
}
