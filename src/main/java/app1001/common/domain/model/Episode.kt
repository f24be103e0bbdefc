/*
 * Holds one episode's metadata, playback progress, download status and its place within a show and
 * season, and can be converted both by kotlinx serialization and as an Android Parcelable. The two
 * formats are separate: the @Serializable form comes from the constructor properties, while the
 * Parcel form is written by hand. writeToParcel writes every field in one fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence before calling the constructor by
 * position. Any field added, removed or reordered must be changed in both methods in the same
 * place, or every later read goes out of step.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PremiumContentType
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from serialized input, but isFamilySafe,
 * isRoyaLiveChannel and externalChannelId have no default, so decoding fails when any of them is
 * missing.
 */
@Serializable
data class Episode(
    override val id: String,
    override val title: String = "",
    override val description: String = "",
    override val images: List<Image> = emptyList(),
    override val directors: List<String> = emptyList(),
    override val country: String = "",
    override val producers: List<String> = emptyList(),
    override val provider: String = "",
    override val casts: List<String> = emptyList(),
    override val genres: List<Genre> = emptyList(),
    override val parentalRatings: List<ParentalRating> = emptyList(),
    override val publishDate: Long = 0L,
    override val publishDateRaw: String = "",
    override val media: String = "",
    override val duration: Long = 0L,
    override val watchedPosition: Long = 0L,
    override val isFavorite: Boolean = false,
    override val downloadProgress: Float = 0F,
    override val state: DownloadState = DownloadState.Idle,
    override val downloadBytes: Long = 0L,
    override val downloadPath: String = "",
    override val cuePoints: List<CuePoint> = emptyList(),
    override val premiumContentType: PremiumContentType = PremiumContentType.free(),
    override val externalUrl: String? = null,
    override val isFamilySafe: Boolean,
    override val requiredConsentCode: String? = null,
    override val isRoyaLiveChannel: Boolean,
    override val externalChannelId: String,
    val mpegStreamDetails: StreamDetails? = null,
    val showId: String = "",
    var showTitle: String = "",
    val seasonNumber: Int = 0,
    val seasonId: String = "",
    val episodeNumber: Int = 0,
    val lastWatchedAt: Long = 0L,
) : MediaAsset(), Parcelable {

    // The Parcel has no field names, so the order of these writes is the format that
    // createFromParcel must follow.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(description)
        // Each list of Parcelable items is written as its count followed by each item. For two
        // images this writes 2 and then two Image records, and the reader uses that 2 to know how
        // many records to read.
        dest.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(dest, flags)
        }
        // Pairs with createStringArrayList on read.
        dest.writeStringList(directors)
        dest.writeString(country)
        dest.writeStringList(producers)
        dest.writeString(provider)
        dest.writeStringList(casts)
        dest.writeInt(genres.size)
        for (genre in genres) {
            genre.writeToParcel(dest, flags)
        }
        dest.writeInt(parentalRatings.size)
        for (parentalRating in parentalRatings) {
            parentalRating.writeToParcel(dest, flags)
        }
        dest.writeLong(publishDate)
        dest.writeString(publishDateRaw)
        dest.writeString(media)
        dest.writeLong(duration)
        dest.writeLong(watchedPosition)
        // Booleans are written as 1 or 0 and read back as "not 0".
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeFloat(downloadProgress)
        // Only the state's name is written. On read, the name must resolve through
        // DownloadState.valueOf.
        dest.writeString(state.name)
        dest.writeLong(downloadBytes)
        dest.writeString(downloadPath)
        dest.writeInt(cuePoints.size)
        for (cuePoint in cuePoints) {
            cuePoint.writeToParcel(dest, flags)
        }
        // Written directly with no presence flag, because this property is never null.
        premiumContentType.writeToParcel(dest, flags)
        // The nullable strings externalUrl and requiredConsentCode are read without !!, so null
        // comes back as null. The non-null strings are read with !!, so a null in those positions
        // throws on read.
        dest.writeString(externalUrl)
        dest.writeInt(if (isFamilySafe) 1 else 0)
        dest.writeString(requiredConsentCode)
        dest.writeInt(if (isRoyaLiveChannel) 1 else 0)
        dest.writeString(externalChannelId)
        // The 0 or 1 flag tells the reader whether a StreamDetails record follows, because it
        // cannot otherwise tell an absent object from a present one.
        if (mpegStreamDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mpegStreamDetails.writeToParcel(dest, flags)
        }
        dest.writeString(showId)
        dest.writeString(showTitle)
        dest.writeInt(seasonNumber)
        dest.writeString(seasonId)
        dest.writeInt(episodeNumber)
        dest.writeLong(lastWatchedAt)
    }

    // 0 means the content has no special objects such as file descriptors.
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Episode> = object : Parcelable.Creator<Episode> {
            override fun createFromParcel(source: Parcel): Episode {
                // Reads mirror writeToParcel one for one. Skipping or reordering a single read
                // shifts every later value onto the wrong field.
                val id = source.readString()!!
                val title = source.readString()!!
                val description = source.readString()!!
                // Gets the count that writeToParcel wrote before the list and presizes the
                // ArrayList with it. A count of 0 gives an empty list and the loop does not run.
                val imagesSize = source.readInt()
                val images = ArrayList<Image>(imagesSize)
                for (i in 0 until imagesSize) {
                    images.add(Image.CREATOR.createFromParcel(source))
                }
                val directors = source.createStringArrayList()!!
                val country = source.readString()!!
                val producers = source.createStringArrayList()!!
                val provider = source.readString()!!
                val casts = source.createStringArrayList()!!
                val genresSize = source.readInt()
                val genres = ArrayList<Genre>(genresSize)
                for (i in 0 until genresSize) {
                    genres.add(Genre.CREATOR.createFromParcel(source))
                }
                val parentalRatingsSize = source.readInt()
                val parentalRatings = ArrayList<ParentalRating>(parentalRatingsSize)
                for (i in 0 until parentalRatingsSize) {
                    parentalRatings.add(ParentalRating.CREATOR.createFromParcel(source))
                }
                val publishDate = source.readLong()
                val publishDateRaw = source.readString()!!
                val media = source.readString()!!
                val duration = source.readLong()
                val watchedPosition = source.readLong()
                val isFavorite = source.readInt() != 0
                val downloadProgress = source.readFloat()
                val downloadState = DownloadState.valueOf(source.readString()!!)
                val downloadBytes = source.readLong()
                val downloadPath = source.readString()!!
                // These are the cuePoints, written under that name and read back here as chapters.
                val chaptersSize = source.readInt()
                val chapters = ArrayList<CuePoint>(chaptersSize)
                for (i in 0 until chaptersSize) {
                    chapters.add(CuePoint.CREATOR.createFromParcel(source))
                }
                val premiumContentType = PremiumContentType.CREATOR.createFromParcel(source)
                val externalUrl = source.readString()
                val isFamilySafe = source.readInt() != 0
                val requiredConsentCode = source.readString()
                val isRoyaLiveChannel = source.readInt() != 0
                val externalChannelId = source.readString()!!
                // 0 means writeToParcel saw a null mpegStreamDetails, so no record follows. Any
                // other value means a StreamDetails record is next.
                val mpeg = if (source.readInt() == 0) {
                    null
                } else {
                    StreamDetails.CREATOR.createFromParcel(source)
                }
                val showId = source.readString()!!
                val showTitle = source.readString()!!
                val seasonNumber = source.readInt()
                val seasonId = source.readString()!!
                val episodeNumber = source.readInt()
                val lastWatchedAt = source.readLong()
                // The constructor arguments are positional, so they must follow the declared
                // property order exactly. Fields of the same type, such as the many Strings, would
                // silently swap if this order were changed.
                return Episode(id, title, description, images, directors, country, producers, provider, casts, genres, parentalRatings, publishDate, publishDateRaw, media, duration, watchedPosition, isFavorite, downloadProgress, downloadState, downloadBytes, downloadPath, chapters, premiumContentType, externalUrl, isFamilySafe, requiredConsentCode, isRoyaLiveChannel, externalChannelId, mpeg, showId, showTitle, seasonNumber, seasonId, episodeNumber, lastWatchedAt)
            }
            // Returns an array of nulls with the requested size, for the framework to fill when it
            // unparcels arrays of Episode.
            override fun newArray(size: Int): Array<Episode?> = arrayOfNulls(size)
        }
    }
}
