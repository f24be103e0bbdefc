/*
 * Parcels a rating scheme and value by hand. writeToParcel writes scheme then rating, and the
 * Parcel constructor reads them in that order, so the two must change together.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@kotlinx.serialization.Serializable
data class ParentalRating(
    val scheme: String = "",
    val rating: String = "",
) : Parcelable, Serializable {

    // Reads scheme then rating, matching writeToParcel.
    constructor(parcel: Parcel) : this(
        scheme = parcel.readString()!!,
        rating = parcel.readString()!!,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(scheme)
        out.writeString(rating)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this static CREATOR when unparcelling; newArray returns an all-null array.
     */
    companion object CREATOR : Parcelable.Creator<ParentalRating> {
        override fun createFromParcel(parcel: Parcel): ParentalRating = ParentalRating(parcel)

        override fun newArray(size: Int): Array<ParentalRating?> = arrayOfNulls(size)
    }
}
