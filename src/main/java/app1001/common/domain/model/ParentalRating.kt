package app1001.common.domain.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Scheme and rating default to empty strings when absent.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class ParentalRating(
    val scheme: String = "",
    val rating: String = "",
) : Parcelable, Serializable
