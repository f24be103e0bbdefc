/*
 * Holds a TV program's catalog metadata, playback and download state, and airing window, and works
 * out whether it is live, upcoming or over from the system clock. Each status property reads the
 * clock anew on every access, so results can change between calls on the same instance.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back positionally into
 * the constructor. Any field added, removed or reordered must change both in step, or every later
 * read will be misaligned.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PremiumContentType

/**
 * Represents a TV program.
 */
data class Program(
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
    override val media: String = "",
    override val parentalRatings: List<ParentalRating> = emptyList(),
    override val publishDate: Long = 0L,
    override val publishDateRaw: String = "",
    override val duration: Long = 0L,
    override val watchedPosition: Long = 0L,
    override val isFavorite: Boolean = false,
    override val downloadProgress: Float = 0f,
    override val state: DownloadState = DownloadState.Idle,
    override val downloadBytes: Long = 0L,
    override val downloadPath: String = "",
    override val cuePoints: List<CuePoint> = emptyList(),
    override val premiumContentType: PremiumContentType = PremiumContentType.Free(),
    override val externalUrl: String? = null,
    override val isFamilySafe: Boolean,
    override val requiredConsentCode: String? = null,
    override val isRoyaLiveChannel: Boolean,
    override val externalChannelId: String,
    val mediaId: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val channelId: String = "",
    val channelName: String = ""
) : MediaAsset(), Parcelable {

    val isLive: Boolean
        get() {
            val currentTime = System.currentTimeMillis()
            // The window is half-open: with startTime=1000 and endTime=2000, the program is live
            // at 1000 but not at 2000.
            return currentTime < endTime && startTime <= currentTime
        }

    // When the current time equals startTime this is true, and so is isLive; liveProgress tests
    // isLive first, so that case counts as live.
    val isFuture: Boolean
        get() = startTime >= System.currentTimeMillis()

    // Fraction of the airing time that has elapsed; 0 before the start, 1 after the end.
    val liveProgress: Float
        get() = if (isLive) {
            // Inside this branch startTime <= now < endTime, so the divisor is positive. For
            // example, start=1000, end=3000 and now=2000 give 1000/2000 = 0.5.
            val now = System.currentTimeMillis()
            (now - startTime).toFloat() / (endTime - startTime)
        } else if (isFuture) {
            0f
        } else {
            // This branch is reached once now >= endTime, and also with the default
            // startTime=endTime=0, which yields 1.
            1f
        }

    // The write order here is the read order in createFromParcel, argument by argument.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(description)
        // Each list is written as its size followed by its elements; the reader uses the size in
        // List(size) to call each element's CREATOR that many times.
        dest.writeInt(images.size)
        for (v in images) v.writeToParcel(dest, flags)
        dest.writeStringList(directors)
        dest.writeString(country)
        dest.writeStringList(producers)
        dest.writeString(provider)
        dest.writeStringList(casts)
        dest.writeInt(genres.size)
        for (v in genres) v.writeToParcel(dest, flags)
        dest.writeString(media)
        dest.writeInt(parentalRatings.size)
        for (v in parentalRatings) v.writeToParcel(dest, flags)
        dest.writeLong(publishDate)
        dest.writeString(publishDateRaw)
        dest.writeLong(duration)
        dest.writeLong(watchedPosition)
        // Booleans are stored as 1 or 0 and read back as != 0.
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeFloat(downloadProgress)
        // The state is stored by name and restored with valueOf, which throws if the name matches
        // no constant.
        dest.writeString(state.name)
        dest.writeLong(downloadBytes)
        dest.writeString(downloadPath)
        dest.writeInt(cuePoints.size)
        for (v in cuePoints) v.writeToParcel(dest, flags)
        // No size or marker is written first, so PremiumContentType must read back exactly what it
        // writes.
        premiumContentType.writeToParcel(dest, flags)
        // writeString accepts null; the reader reads this field and requiredConsentCode without
        // !!, so null survives the round trip.
        dest.writeString(externalUrl)
        dest.writeInt(if (isFamilySafe) 1 else 0)
        dest.writeString(requiredConsentCode)
        dest.writeInt(if (isRoyaLiveChannel) 1 else 0)
        dest.writeString(externalChannelId)
        dest.writeString(mediaId)
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeString(channelId)
        dest.writeString(channelName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Program> = object : Parcelable.Creator<Program> {
            override fun createFromParcel(source: Parcel): Program {
                // Arguments are positional in constructor order; !! throws NullPointerException if
                // a non-null field reads back as null.
                return Program(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    List(source.readInt()) { Image.CREATOR.createFromParcel(source) },
                    source.createStringArrayList()!!,
                    source.readString()!!,
                    source.createStringArrayList()!!,
                    source.readString()!!,
                    source.createStringArrayList()!!,
                    List(source.readInt()) { Genre.CREATOR.createFromParcel(source) },
                    source.readString()!!,
                    List(source.readInt()) { ParentalRating.CREATOR.createFromParcel(source) },
                    source.readLong(),
                    source.readString()!!,
                    source.readLong(),
                    source.readLong(),
                    source.readInt() != 0,
                    source.readFloat(),
                    DownloadState.valueOf(source.readString()!!),
                    source.readLong(),
                    source.readString()!!,
                    List(source.readInt()) { CuePoint.CREATOR.createFromParcel(source) },
                    PremiumContentType.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Program?> = arrayOfNulls(size)
        }
    }

    // Zero declares that the parcel carries no file descriptors.
    override fun describeContents(): Int = 0
}
