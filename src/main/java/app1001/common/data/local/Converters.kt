/*
 * Room type converters that store image lists, stream details, genre lists and premium content
 * types as JSON strings through kotlinx.serialization, and store a Calendar as epoch milliseconds.
 * Room picks each pair by its column type, calling the first function when it writes a row and the
 * second when it reads one. The stream, genre and premium pairs catch serialization errors. They
 * write an empty string on a failed encode and fall back to null, an empty list or free content on
 * a failed decode, so a bad column reads as a default instead of failing.
 */
package app1001.common.data.local

import androidx.room.TypeConverter
import app1001.common.domain.model.Genre
import app1001.common.domain.model.Image
import app1001.common.domain.model.StreamDetails
import app1001.common.domain.model.subscription.PremiumContentType
import java.util.Calendar
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

@Serializable
internal object Converters {

    @TypeConverter
    fun fromList(value: List<Image>): String {
        return Json.encodeToString(value)
    }

    @TypeConverter
    fun toList(value: String): List<Image> {
        // This reader has no fallback, so a malformed or empty stored string throws out of the
        // read.
        return Json.decodeFromString(value)
    }

    @TypeConverter
    fun fromStreamingDetails(value: StreamDetails?): String {
        return try {
            // A null value is encoded as the JSON literal null, which the reader below decodes
            // back to null.
            Json.encodeToString(value)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun toStreamingDetails(value: String): StreamDetails? {
        return try {
            Json.decodeFromString<StreamDetails?>(value)
        } catch (e: Exception) {
            // The empty string written by a failed encode also ends up here and reads back as
            // null.
            null
        }
    }

    @TypeConverter
    fun fromGenre(value: List<Genre>?): String {
        return try {
            // The nullable type argument lets a null list encode as the literal null. toGenre
            // cannot decode that into List<Genre> and returns an empty list, so a null list is
            // read back as empty.
            Json.encodeToString<List<Genre?>?>(
                value
            )
        } catch (e: Exception) {
            Timber.d(e)
            ""
        }
    }

    @TypeConverter
    fun toGenre(value: String): List<Genre> {
        return try {
            Json.decodeFromString<List<Genre>>(value)
        } catch (e: Exception) {
            Timber.d(e)
            emptyList()
        }
    }

    @TypeConverter
    fun fromPremiumContentType(value: PremiumContentType): String {
        return try {
            Json.encodeToString(value)
        } catch (e: Exception) {
            Timber.d(e)
            ""
        }
    }

    @TypeConverter
    fun toPremiumContentType(value: String): PremiumContentType {
        return try {
            Json.decodeFromString<PremiumContentType>(value)
        } catch (e: Exception) {
            Timber.d(e)
            // A stored value that cannot be decoded, including the empty string from a failed
            // encode, reads as free content.
            PremiumContentType.free()
        }
    }

    /**
     * Converts a datestamp to a [Calendar].
     */
    @TypeConverter
    fun datestampToCalendar(value: Long): Calendar {
        // The instance uses the device's default time zone and locale, and only its instant comes
        // from the stored milliseconds.
        return Calendar.getInstance().apply { timeInMillis = value }
    }

    /**
     * Converts a [Calendar] to a datestamp.
     */
    @TypeConverter
    fun calendarToDatestamp(calendar: Calendar): Long = calendar.timeInMillis
}
