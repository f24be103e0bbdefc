/*
 * Channel models a TV channel as a MediaAsset and lets it travel through an Android Parcel.
 * writeToParcel flattens every field into the parcel in one fixed sequence.
 * Creator.createFromParcel reads them back in exactly that sequence to rebuild the object. The
 * static CREATOR field exposes that Creator to the framework. The two methods share no state, but
 * they must agree field by field on order and encoding.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PremiumContentType

/**
 * Domain Channel model.
 *
 * Represents a TV channel in the domain layer, with an external channel id,
 * a channel number and a language on top of the common media asset fields.
 */
data class Channel(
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
    override val isFavorite: Boolean = false,
    override val parentalRatings: List<ParentalRating> = emptyList(),
    override val publishDate: Long = 0L,
    override val publishDateRaw: String = "",
    override val media: String = "",
    override val duration: Long = 0L,
    override val watchedPosition: Long = 0L,
    override val downloadProgress: Float = 0f,
    override val state: DownloadState = DownloadState.Idle,
    override val downloadBytes: Long = 0L,
    override val downloadPath: String = "",
    override val cuePoints: List<CuePoint> = emptyList(),
    override val premiumContentType: PremiumContentType = PremiumContentType.free(),
    override val externalUrl: String? = null,
    override val isFamilySafe: Boolean = true,
    override val requiredConsentCode: String? = null,
    override val isRoyaLiveChannel: Boolean,
    override val externalChannelId: String,
    val channelNumber: String = "",
    val language: String = ""
) : MediaAsset() {
    /**
     * A Parcel carries no field names, so values are recovered only by position. Adding, removing
     * or reordering a write here without the same change in createFromParcel shifts every later
     * read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(description)
        // Lists of parcelables are written as their size followed by each element
        out.writeInt(images.size)
        for (item in images) {
            item.writeToParcel(out, flags)
        }
        // String lists use the Parcel's own list encoding, which createStringArrayList reads back
        // on the other side.
        out.writeStringList(directors)
        out.writeString(country)
        out.writeStringList(producers)
        out.writeString(provider)
        out.writeStringList(casts)
        out.writeInt(genres.size)
        for (item in genres) {
            item.writeToParcel(out, flags)
        }
        // Booleans are written as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeInt(parentalRatings.size)
        for (item in parentalRatings) {
            item.writeToParcel(out, flags)
        }
        out.writeLong(publishDate)
        out.writeString(publishDateRaw)
        out.writeString(media)
        out.writeLong(duration)
        out.writeLong(watchedPosition)
        out.writeFloat(downloadProgress)
        // The download state travels as its constant name. A string that matches no constant makes
        // DownloadState.valueOf throw when reading.
        out.writeString(state.name)
        out.writeLong(downloadBytes)
        out.writeString(downloadPath)
        out.writeInt(cuePoints.size)
        for (item in cuePoints) {
            item.writeToParcel(out, flags)
        }
        // The premium type is written inline with no count or null marker, so
        // PremiumContentType.CREATOR must consume exactly what this call writes, at this same
        // position.
        premiumContentType.writeToParcel(out, flags)
        // externalUrl and requiredConsentCode may be null; writeString accepts null, and the
        // reader keeps these two nullable instead of applying !!.
        out.writeString(externalUrl)
        out.writeInt(if (isFamilySafe) 1 else 0)
        out.writeString(requiredConsentCode)
        out.writeInt(if (isRoyaLiveChannel) 1 else 0)
        out.writeString(externalChannelId)
        out.writeString(channelNumber)
        out.writeString(language)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Channel> {
        /**
         * Every non-null String field is read with !!, so a null at one of those positions throws
         * a NullPointerException. Each parcelable list is rebuilt by reading its count, then
         * exactly that many elements, into an ArrayList presized to the count.
         */
        override fun createFromParcel(parcel: Parcel): Channel {
            return Channel(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                images = parcel.readInt().let { count ->
                    ArrayList<Image>(count).apply {
                        // For example, a channel written with two images reads the int 2, calls
                        // Image.CREATOR twice, and the next read then lands on the directors list.
                        repeat(count) {
                            add(Image.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                directors = parcel.createStringArrayList()!!,
                country = parcel.readString()!!,
                producers = parcel.createStringArrayList()!!,
                provider = parcel.readString()!!,
                casts = parcel.createStringArrayList()!!,
                genres = parcel.readInt().let { count ->
                    ArrayList<Genre>(count).apply {
                        repeat(count) {
                            add(Genre.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                isFavorite = parcel.readInt() != 0,
                parentalRatings = parcel.readInt().let { count ->
                    ArrayList<ParentalRating>(count).apply {
                        repeat(count) {
                            add(ParentalRating.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                publishDate = parcel.readLong(),
                publishDateRaw = parcel.readString()!!,
                media = parcel.readString()!!,
                duration = parcel.readLong(),
                watchedPosition = parcel.readLong(),
                downloadProgress = parcel.readFloat(),
                state = DownloadState.valueOf(parcel.readString()!!),
                downloadBytes = parcel.readLong(),
                downloadPath = parcel.readString()!!,
                cuePoints = parcel.readInt().let { count ->
                    ArrayList<CuePoint>(count).apply {
                        repeat(count) {
                            add(CuePoint.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                premiumContentType = PremiumContentType.CREATOR.createFromParcel(parcel),
                externalUrl = parcel.readString(),
                isFamilySafe = parcel.readInt() != 0,
                requiredConsentCode = parcel.readString(),
                isRoyaLiveChannel = parcel.readInt() != 0,
                externalChannelId = parcel.readString()!!,
                channelNumber = parcel.readString()!!,
                language = parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Channel?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Channel> = Creator()
    }
}
