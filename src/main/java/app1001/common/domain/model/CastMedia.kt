/*
 * Pairs a Cast asset with a watched position and parcels them by hand: the asset's own parcel form
 * first, then the position as a long.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CastMedia(
    override val asset: Cast,
    override val watchedPosition: Long = 0L
) : Media(), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        asset.writeToParcel(out, flags)
        out.writeLong(watchedPosition)
    }

    /**
     * createFromParcel must read in the order writeToParcel writes, asset then position, or the
     * long would be read from the wrong offset.
     */
    companion object CREATOR : Parcelable.Creator<CastMedia> {
        override fun createFromParcel(input: Parcel): CastMedia =
            CastMedia(
                asset = Cast.CREATOR.createFromParcel(input),
                watchedPosition = input.readLong()
            )

        override fun newArray(size: Int): Array<CastMedia?> = arrayOfNulls(size)
    }
}
