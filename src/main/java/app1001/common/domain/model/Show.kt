/*
 * Show is a serializable and parcelable media asset for a series-style title. It carries its
 * seasons, trailer and a subtype alongside the shared asset fields. writeToParcel flattens every
 * field in one fixed order, and Creator.createFromParcel reads them back in exactly that order. A
 * field added, removed or reordered on one side must change on the other, or every later value is
 * misread. Lists of parcelable items are written as a count followed by each item, and read back
 * through the item type's own CREATOR.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PremiumContentType
import kotlinx.serialization.Serializable

/**
 * With kotlinx serialization, fields missing from input take these defaults; id, isFamilySafe,
 * isRoyaLiveChannel and externalChannelId have none, so input must supply them.
 */
@Serializable
data class Show(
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
    override val publishDate: Long = 0L,
    override val publishDateRaw: String = "",
    override val isFavorite: Boolean = false,
    override val parentalRatings: List<ParentalRating> = emptyList(),
    override val media: String = "",
    override val duration: Long = 0L,
    override val watchedPosition: Long = 0L,
    override val downloadProgress: Float = 0.0f,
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
    val subtype: ShowSubType = ShowSubType.SERIES,
    val trailer: String = "",
    val isComingSoonContent: Boolean = false,
    val seasonCount: Int = 0,
    val seasons: List<Season> = emptyList(),
) : MediaAsset() {

    // Returns 0 to report that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // This sequence is the parcel layout and must mirror Creator.createFromParcel line for line.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeIndexedList(images, flags)
        parcel.writeStringList(directors)
        parcel.writeString(country)
        parcel.writeStringList(producers)
        parcel.writeString(provider)
        parcel.writeStringList(casts)
        parcel.writeIndexedList(genres, flags)
        parcel.writeLong(publishDate)
        parcel.writeString(publishDateRaw)
        // Booleans go out as 1 or 0 and are read back as true for any nonzero int.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeIndexedList(parentalRatings, flags)
        parcel.writeString(media)
        parcel.writeLong(duration)
        parcel.writeLong(watchedPosition)
        parcel.writeFloat(downloadProgress)
        // The state travels by constant name and is rebuilt with DownloadState.valueOf, so
        // renaming a constant makes older parcels throw IllegalArgumentException on read.
        parcel.writeString(state.name)
        parcel.writeLong(downloadBytes)
        parcel.writeString(downloadPath)
        parcel.writeIndexedList(cuePoints, flags)
        // Nested objects write themselves inline with no count or null marker, so the reader calls
        // their CREATOR directly at the same position.
        premiumContentType.writeToParcel(parcel, flags)
        // Nullable strings round-trip as null through writeString and readString, which is why the
        // reader applies no !! to them.
        parcel.writeString(externalUrl)
        parcel.writeInt(if (isFamilySafe) 1 else 0)
        parcel.writeString(requiredConsentCode)
        parcel.writeInt(if (isRoyaLiveChannel) 1 else 0)
        parcel.writeString(externalChannelId)
        subtype.writeToParcel(parcel, flags)
        parcel.writeString(trailer)
        parcel.writeInt(if (isComingSoonContent) 1 else 0)
        parcel.writeInt(seasonCount)
        parcel.writeIndexedList(seasons, flags)
    }

    // Writes the item count followed by each item.
    private fun <T : Parcelable> Parcel.writeIndexedList(items: List<T>, flags: Int) {
        // The count comes first so the reader knows how many items follow, for example 2 and then
        // two image payloads; an empty list writes only 0.
        writeInt(items.size)
        for (item in items) {
            item.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Show> = Creator()
    }

    class Creator : Parcelable.Creator<Show> {
        /**
         * Each !! throws NullPointerException if a null string sits where a required field is
         * expected, as happens when the write and read orders drift apart.
         */
        override fun createFromParcel(parcel: Parcel): Show {
            return Show(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                images = parcel.readIndexedList(Image.CREATOR),
                directors = parcel.createStringArrayList()!!,
                country = parcel.readString()!!,
                producers = parcel.createStringArrayList()!!,
                provider = parcel.readString()!!,
                casts = parcel.createStringArrayList()!!,
                genres = parcel.readIndexedList(Genre.CREATOR),
                publishDate = parcel.readLong(),
                publishDateRaw = parcel.readString()!!,
                isFavorite = parcel.readInt() != 0,
                parentalRatings = parcel.readIndexedList(ParentalRating.CREATOR),
                media = parcel.readString()!!,
                duration = parcel.readLong(),
                watchedPosition = parcel.readLong(),
                downloadProgress = parcel.readFloat(),
                state = DownloadState.valueOf(parcel.readString()!!),
                downloadBytes = parcel.readLong(),
                downloadPath = parcel.readString()!!,
                cuePoints = parcel.readIndexedList(CuePoint.CREATOR),
                premiumContentType = PremiumContentType.CREATOR.createFromParcel(parcel),
                externalUrl = parcel.readString(),
                isFamilySafe = parcel.readInt() != 0,
                requiredConsentCode = parcel.readString(),
                isRoyaLiveChannel = parcel.readInt() != 0,
                externalChannelId = parcel.readString()!!,
                subtype = ShowSubType.CREATOR.createFromParcel(parcel),
                trailer = parcel.readString()!!,
                isComingSoonContent = parcel.readInt() != 0,
                seasonCount = parcel.readInt(),
                seasons = parcel.readIndexedList(Season.CREATOR),
            )
        }

        /**
         * Allocates an array of empty slots for the platform to fill when unparceling arrays of
         * Show.
         */
        override fun newArray(size: Int): Array<Show?> {
            return arrayOfNulls(size)
        }

        // Reads the item count followed by that many items.
        private fun <T> Parcel.readIndexedList(creator: Parcelable.Creator<T>): ArrayList<T> {
            // A count of 0 skips the loop and yields an empty list, while a negative count makes
            // the ArrayList constructor throw IllegalArgumentException.
            val size = readInt()
            val list = ArrayList<T>(size)
            var index = 0
            while (index != size) {
                list.add(creator.createFromParcel(this))
                index++
            }
            return list
        }
    }
}
