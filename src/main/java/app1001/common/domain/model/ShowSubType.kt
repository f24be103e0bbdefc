/*
 * Show subtype, parcelled by constant name and mapped to lower-case text labels. encodeSubtype
 * yields exactly the labels that getSubtype matches, so a value survives the round trip.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@kotlinx.serialization.Serializable
enum class ShowSubType: Serializable, Parcelable {
    TV_SHOW,
    SERIES;

    // Goes by constant name; CREATOR reads it back with valueOf.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowSubType> = object : Parcelable.Creator<ShowSubType> {
            // Throws if the string is null or is not a constant name.
            override fun createFromParcel(parcel: Parcel): ShowSubType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<ShowSubType?> = arrayOfNulls(size)
        }

        fun encodeSubtype(showSubType: ShowSubType): String {
            return when (showSubType) {
                TV_SHOW -> "tv show"
                SERIES -> "series"
            }
        }

        fun getSubtype(stringSubtype: String): ShowSubType {
            // Input is lower-cased first, so "TV Show" gives TV_SHOW; any unrecognised text falls
            // back to SERIES.
            return when (stringSubtype.lowercase()) {
                "tv show" -> TV_SHOW
                "series" -> SERIES
                else -> SERIES
            }
        }
    }
}
