/*
 * Holds a stream's URL, protection scheme and pid, serializable with kotlinx.serialization and
 * passed between Android components as a Parcelable that is written and read by hand.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
data class StreamDetails(
    val streamingUrl: String,
    val protectionScheme: String,
    val pid: String
)
    : Parcelable {

    // Reads the three strings in the order writeToParcel writes them.
    constructor(parcel: Parcel) : this(
        streamingUrl = parcel.readString()!!,
        protectionScheme = parcel.readString()!!,
        pid = parcel.readString()!!,
    )

    /**
     * The write order must match the parcel constructor, or two fields would silently swap values
     * when read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(streamingUrl)
        out.writeString(protectionScheme)
        out.writeString(pid)
    }

    override fun describeContents(): Int = 0

    /**
     * Android rebuilds instances through the static CREATOR field, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<StreamDetails> {
        override fun createFromParcel(parcel: Parcel): StreamDetails = StreamDetails(parcel)

        override fun newArray(size: Int): Array<StreamDetails?> = arrayOfNulls(size)
    }
}
