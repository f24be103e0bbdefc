package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A named position in an asset (for example "theme_song_begin"), in milliseconds.
 */
@kotlinx.serialization.Serializable
data class CuePoint(
    val name: String = "",
    val position: Long = 0L,
) : Parcelable, Serializable {

    // Reads name then position, matching writeToParcel.
    constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        position = parcel.readLong(),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeLong(position)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CuePoint> {
        override fun createFromParcel(parcel: Parcel): CuePoint = CuePoint(parcel)

        override fun newArray(size: Int): Array<CuePoint?> = arrayOfNulls(size)
    }
}
