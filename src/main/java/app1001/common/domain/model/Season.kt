/*
 * Holds one season of a show, with its episode list, and parcels it by hand. writeToParcel writes
 * every field in a fixed order and hands images, cue points, the premium type and episodes to
 * their own parcel code. The CREATOR rebuilds a Season by reading that same sequence. Any field
 * added, removed or reordered must change both sides together, or every later read is shifted.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import app1001.common.domain.model.subscription.PremiumContentType
import kotlinx.serialization.Serializable

/**
 * A season of a show with its episodes; it takes its entitlement from the show.
 */
@Serializable
data class Season(
    override val id: String,
    override val title: String = "",
    override val description: String = "",
    override val images: List<Image> = emptyList(),
    override val isFavorite: Boolean = false,
    override val cuePoints: List<CuePoint> = emptyList(),
    override val premiumContentType: PremiumContentType = PremiumContentType.free(),
    override val externalUrl: String? = null,
    override val isFamilySafe: Boolean = true,
    override val requiredConsentCode: String? = null,
    val seasonNumber: Int = 0,
    val showId: String = "",
    val episodes: List<Episode> = emptyList(),
    val episodeCount: Int = 0,
) : Asset {

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    // Lists go as a count followed by the items; createFromParcel reads in the same order.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // id, title, description and showId are read back with !!, so they must be written as
        // non-null strings.
        out.writeString(id)
        out.writeString(title)
        out.writeString(description)
        out.writeInt(images.size)
        images.forEach { it.writeToParcel(out, flags) }
        // Booleans go as ints, 1 for true and 0 for false; the reader takes any non-zero int as
        // true.
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeInt(cuePoints.size)
        cuePoints.forEach { it.writeToParcel(out, flags) }
        // Writes the package code, then the provider name; PremiumContentType.CREATOR reads both
        // back at this point in the stream.
        premiumContentType.writeToParcel(out, flags)
        // externalUrl and requiredConsentCode may be null; writeString records the null, and the
        // reader keeps them nullable.
        out.writeString(externalUrl)
        out.writeInt(if (isFamilySafe) 1 else 0)
        out.writeString(requiredConsentCode)
        out.writeInt(seasonNumber)
        out.writeString(showId)
        out.writeInt(episodes.size)
        episodes.forEach { it.writeToParcel(out, flags) }
        // episodeCount is written apart from episodes.size, so it can differ from the length of
        // the parcelled list.
        out.writeInt(episodeCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Season> = object : Parcelable.Creator<Season> {
            // For a count such as 2 images, List(2) calls the Image reader twice in order before
            // the isFavorite int is read.
            override fun createFromParcel(parcel: Parcel): Season =
                Season(
                    id = parcel.readString()!!,
                    title = parcel.readString()!!,
                    description = parcel.readString()!!,
                    images = List(parcel.readInt()) { Image.CREATOR.createFromParcel(parcel) },
                    isFavorite = parcel.readInt() != 0,
                    cuePoints = List(parcel.readInt()) { CuePoint.CREATOR.createFromParcel(parcel) },
                    premiumContentType = PremiumContentType.CREATOR.createFromParcel(parcel),
                    externalUrl = parcel.readString(),
                    isFamilySafe = parcel.readInt() != 0,
                    requiredConsentCode = parcel.readString(),
                    seasonNumber = parcel.readInt(),
                    showId = parcel.readString()!!,
                    episodes = List(parcel.readInt()) { Episode.CREATOR.createFromParcel(parcel) },
                    episodeCount = parcel.readInt(),
                )

            // Returns an array of nulls of the requested size, as Parcelable.Creator needs for
            // typed arrays.
            override fun newArray(size: Int): Array<Season?> = arrayOfNulls(size)
        }
    }
}
