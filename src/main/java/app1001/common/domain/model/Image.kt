package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * An artwork of an asset. placeholder is the image-resizer URL with a "{transforms}" slot to fill
 * in; url is the original image.
 */
@kotlinx.serialization.Serializable
data class Image(
    val type: Type? = null,
    val aspectRatio: Float = 0f,
    val placeholder: String = "",
    val url: String = "",
) : Parcelable, Serializable {

    @kotlinx.serialization.Serializable
    enum class Type { Poster, Backdrop, BackdropClean, Banner, Logo }

    /**
     * Reads the fields in the order writeToParcel writes them; the type goes by name, null for
     * none.
     */
    constructor(parcel: Parcel) : this(
        type = parcel.readString()?.let { Type.valueOf(it) },
        aspectRatio = parcel.readFloat(),
        placeholder = parcel.readString()!!,
        url = parcel.readString()!!,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type?.name)
        out.writeFloat(aspectRatio)
        out.writeString(placeholder)
        out.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image = Image(parcel)

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
