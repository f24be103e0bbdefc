/*
 * Holds a genre id and name that can be sent through a Parcel, Java serialization or
 * kotlinx.serialization. The empty-string defaults allow construction with no arguments.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

@kotlinx.serialization.Serializable
data class Genre(
    val id: String = "",
    val name: String = ""
) : Parcelable, Serializable {
    /**
     * Reads id and then name, the same order writeToParcel uses. The !! throws if either string
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Genre> {
        override fun createFromParcel(parcel: Parcel): Genre {
            return Genre(parcel)
        }

        override fun newArray(size: Int): Array<Genre?> {
            return arrayOfNulls(size)
        }
    }
}
