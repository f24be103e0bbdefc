package app1001.common.domain.model.subscription

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * What a piece of content needs to be played: the package it requires and, for content of an
 * external provider (OSN, TOD, StarzPlay, Shahid), the provider that plays it.
 *
 * Parcels carry the package code followed by the provider name (null for none).
 */
@Serializable
data class PremiumContentType(
    val packageType: PackageType = PackageType.Free,
    val provider: ExternalProvider? = null,
) : Parcelable, java.io.Serializable {

    @Serializable
    enum class ExternalProvider { OSN, TOD, STARZPLAY, SHAHID }

    val isFree: Boolean
        get() = packageType.isFree

    val isOsn: Boolean
        get() = provider == ExternalProvider.OSN

    val isTod: Boolean
        get() = provider == ExternalProvider.TOD

    // Callers use both the property and the call form; the JVM names keep them apart.
    @JvmName("isFreeContent")
    fun isFree(): Boolean = isFree

    @JvmName("isOsnContent")
    fun isOsn(): Boolean = isOsn

    @JvmName("isTodContent")
    fun isTod(): Boolean = isTod

    fun isStarzplay(): Boolean = provider == ExternalProvider.STARZPLAY

    fun isShahid(): Boolean = provider == ExternalProvider.SHAHID

    fun isSport(): Boolean = packageType.isSport()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(packageType.code)
        dest.writeString(provider?.name)
    }

    companion object {
        fun free(): PremiumContentType = PremiumContentType()

        fun Free(): PremiumContentType = free()

        /**
         * The package comes from the content's package code; of the provider flags the first
         * set one, in the order OSN, StarzPlay, TOD, Shahid, names the provider.
         */
        fun valueFor(
            premiumType: Int,
            isOSN: Boolean,
            isDisa: Boolean,
            isShahid: Boolean,
            isStarzPlay: Boolean,
        ): PremiumContentType =
            PremiumContentType(
                packageType = PackageType.valueFor(premiumType),
                provider = when {
                    isOSN -> ExternalProvider.OSN
                    isStarzPlay -> ExternalProvider.STARZPLAY
                    isDisa -> ExternalProvider.TOD
                    isShahid -> ExternalProvider.SHAHID
                    else -> null
                },
            )

        @JvmField
        val CREATOR: Parcelable.Creator<PremiumContentType> =
            object : Parcelable.Creator<PremiumContentType> {
                override fun createFromParcel(source: Parcel): PremiumContentType =
                    PremiumContentType(
                        packageType = PackageType.valueFor(source.readInt()),
                        provider = source.readString()?.let { ExternalProvider.valueOf(it) },
                    )

                override fun newArray(size: Int): Array<PremiumContentType?> = arrayOfNulls(size)
            }
    }
}
