package app1001.common.domain.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
@kotlinx.serialization.Serializable
enum class ShowSubType: Serializable, Parcelable {
    TV_SHOW,
    SERIES;

    companion object {
        /**
         * These strings match what getSubtype accepts, so encoding then decoding round-trips.
         */
        fun encodeSubtype(showSubType: ShowSubType): String {
            return when (showSubType) {
                TV_SHOW -> "tv show"
                SERIES -> "series"
            }
        }

        /**
         * Case-insensitive match; any unrecognised string falls back to SERIES.
         */
        fun getSubtype(stringSubtype: String): ShowSubType {
            return when (stringSubtype.lowercase()) {
                "tv show" -> TV_SHOW
                "series" -> SERIES
                else -> SERIES
            }
        }
    }
}
