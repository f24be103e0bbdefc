/*
 * Cast is a MediaAsset that holds a title's metadata, playback position, download progress and
 * access flags, and it can be moved both through kotlinx serialization and through an Android
 * Parcel. writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order. Any field added, removed or moved must therefore change in both
 * places. Nested parcelable lists are written as a count followed by the items, booleans as ints,
 * and the download state as its enum name.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PremiumContentType
import kotlinx.serialization.Serializable

/**
 * Only id, premiumContentType, isFamilySafe, isRoyaLiveChannel and externalChannelId have no
 * default, so every caller must pass them; the other fields fall back to empty strings, empty
 * lists, zero or Idle.
 */
@Serializable
data class Cast(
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
    override val downloadProgress: Float = 0f,
    override val state: DownloadState = DownloadState.Idle,
    override val downloadBytes: Long = 0L,
    override val downloadPath: String = "",
    override val cuePoints: List<CuePoint> = emptyList(),
    override val premiumContentType: PremiumContentType,
    override val externalUrl: String? = null,
    override val isFamilySafe: Boolean,
    override val requiredConsentCode: String? = null,
    override val isRoyaLiveChannel: Boolean,
    override val externalChannelId: String,
) : MediaAsset() {

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of these writes is the parcel layout. A write out of step with createFromParcel
     * shifts every later read onto the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(title)
            writeString(description)

            // Lists of parcelables are written as their size followed by each item
            writeInt(images.size)
            // Each Image writes itself straight into dest without a length of its own, so the
            // reader depends on the count written just before the items. For example, two images
            // are written as the int 2 followed by two Image payloads.
            images.forEach { it.writeToParcel(dest, flags) }

            // writeStringList stores its own size, and createStringArrayList reads that size back.
            writeStringList(directors)
            writeString(country)
            writeStringList(producers)
            writeString(provider)
            writeStringList(casts)

            writeInt(genres.size)
            genres.forEach { it.writeToParcel(dest, flags) }

            writeInt(parentalRatings.size)
            parentalRatings.forEach { it.writeToParcel(dest, flags) }

            writeLong(publishDate)
            writeString(publishDateRaw)
            writeString(media)
            writeLong(duration)
            writeLong(watchedPosition)

            // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (isFavorite) 1 else 0)

            writeFloat(downloadProgress)
            // Only the constant's name is stored. DownloadState.valueOf on the read side throws if
            // that name no longer matches a constant.
            writeString(state.name)
            writeLong(downloadBytes)
            writeString(downloadPath)

            writeInt(cuePoints.size)
            cuePoints.forEach { it.writeToParcel(dest, flags) }

            // This writes inline with no null marker, which works because the property is
            // non-null.
            premiumContentType.writeToParcel(dest, flags)
            // externalUrl may be null. writeString accepts null, so the read side skips the !! for
            // this field.
            writeString(externalUrl)

            writeInt(if (isFamilySafe) 1 else 0)
            writeString(requiredConsentCode)

            writeInt(if (isRoyaLiveChannel) 1 else 0)
            writeString(externalChannelId)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Cast> = object : Parcelable.Creator<Cast> {
            override fun createFromParcel(parcel: Parcel): Cast = parcel.let { p ->
                val id = p.readString()!!
                val title = p.readString()!!
                val description = p.readString()!!

                // The count sizes the list ahead of time and limits the loop, so a count of 3
                // reads exactly three Image payloads before moving on to directors.
                val imagesSize = p.readInt()
                val images = ArrayList<Image>(imagesSize).apply {
                    repeat(imagesSize) { add(Image.CREATOR.createFromParcel(p)) }
                }

                val directors = p.createStringArrayList()!!
                val country = p.readString()!!
                val producers = p.createStringArrayList()!!
                val provider = p.readString()!!
                val casts = p.createStringArrayList()!!

                val genresSize = p.readInt()
                val genres = ArrayList<Genre>(genresSize).apply {
                    repeat(genresSize) { add(Genre.CREATOR.createFromParcel(p)) }
                }

                val parentalRatingsSize = p.readInt()
                val parentalRatings = ArrayList<ParentalRating>(parentalRatingsSize).apply {
                    repeat(parentalRatingsSize) { add(ParentalRating.CREATOR.createFromParcel(p)) }
                }

                val publishDate = p.readLong()
                val publishDateRaw = p.readString()!!
                val media = p.readString()!!
                val duration = p.readLong()
                val watchedPosition = p.readLong()

                val isFavorite = p.readInt() != 0

                val downloadProgress = p.readFloat()
                // valueOf throws IllegalArgumentException for an unknown name.
                val state = DownloadState.valueOf(p.readString()!!)
                val downloadBytes = p.readLong()
                val downloadPath = p.readString()!!

                val cuePointsSize = p.readInt()
                val cuePoints = ArrayList<CuePoint>(cuePointsSize).apply {
                    repeat(cuePointsSize) { add(CuePoint.CREATOR.createFromParcel(p)) }
                }

                val premiumContentType = PremiumContentType.CREATOR.createFromParcel(p)
                // This read has no !!, so a null written for externalUrl is kept.
                val externalUrl = p.readString()

                val isFamilySafe = p.readInt() != 0
                // requiredConsentCode is nullable like externalUrl and is also read without !!.
                val requiredConsentCode = p.readString()
                val isRoyaLiveChannel = p.readInt() != 0
                val externalChannelId = p.readString()!!

                // Named arguments keep every read value tied to its field, even though the
                // constructor order differs from nothing here.
                Cast(
                    id = id,
                    title = title,
                    description = description,
                    images = images,
                    directors = directors,
                    country = country,
                    producers = producers,
                    provider = provider,
                    casts = casts,
                    genres = genres,
                    parentalRatings = parentalRatings,
                    publishDate = publishDate,
                    publishDateRaw = publishDateRaw,
                    media = media,
                    duration = duration,
                    watchedPosition = watchedPosition,
                    isFavorite = isFavorite,
                    downloadProgress = downloadProgress,
                    state = state,
                    downloadBytes = downloadBytes,
                    downloadPath = downloadPath,
                    cuePoints = cuePoints,
                    premiumContentType = premiumContentType,
                    externalUrl = externalUrl,
                    isFamilySafe = isFamilySafe,
                    requiredConsentCode = requiredConsentCode,
                    isRoyaLiveChannel = isRoyaLiveChannel,
                    externalChannelId = externalChannelId,
                )
            }

            // newArray lets Parcel build typed arrays of Cast, and the slots start as null.
            override fun newArray(size: Int): Array<Cast?> = arrayOfNulls(size)
        }
    }
}
