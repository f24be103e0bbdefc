/*
 * Keys a paging placeholder by its index and can be saved in a Parcel. Two keys are equal exactly
 * when their indexes match, and the hash is the index's hash, so keys work in hash-based
 * collections. writeToParcel stores only the index and CREATOR reads it back, so a round trip
 * yields an equal key.
 */
package mobile.ui.modular.base

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
public class PagingPlaceholderKey(public val index: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is PagingPlaceholderKey && index == other.index)

    override fun hashCode(): Int =
        index.hashCode()

    override fun toString(): String =
        "PagingPlaceholderKey(index=$index)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<PagingPlaceholderKey> = object : Parcelable.Creator<PagingPlaceholderKey> {

            public override fun createFromParcel(parcel: Parcel): PagingPlaceholderKey =
                PagingPlaceholderKey(parcel.readInt())

            public override fun newArray(size: Int): Array<PagingPlaceholderKey?> =
                arrayOfNulls(size)
        }
    }
}
