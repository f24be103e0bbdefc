/*
 * Holds a downloaded media asset together with its watched position and local download path, and
 * lets it be passed through an Android Parcel. writeToParcel writes the asset, then the position,
 * then the path. CREATOR sends incoming Parcels to the secondary constructor, which reads them
 * back in that order.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DownloadMedia(
    override val asset: MediaAsset,
    override val watchedPosition: Long = 0,
    val downloadPath: String
) : Media(), Parcelable {

    /**
     * The reads must follow the same order as writeToParcel, or every later field is misread. The
     * !! makes reading fail with a NullPointerException if a null asset or path comes back.
     */
    constructor(parcel: Parcel) : this(
        asset = parcel.readParcelable(DownloadMedia::class.java.classLoader)!!,
        watchedPosition = parcel.readLong(),
        downloadPath = parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeParcelable(asset, i)
        out.writeLong(watchedPosition)
        out.writeString(downloadPath)
    }

    companion object CREATOR : Parcelable.Creator<DownloadMedia> {
        override fun createFromParcel(parcel: Parcel): DownloadMedia {
            return DownloadMedia(parcel)
        }

        override fun newArray(size: Int): Array<DownloadMedia?> {
            return arrayOfNulls(size)
        }
    }
}
