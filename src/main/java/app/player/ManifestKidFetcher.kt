/*
 * Reads the whole manifest body into memory and closes the connection before any parsing starts,
 * then pull-parses the text event by event. Any failure, from opening the URL to parsing, is
 * reported to the analytics logger as an AppErrorTracker and turns into an empty string, the same
 * result as a manifest without the attribute.
 */
package app.player

import analytics.AnalyticsHub
import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import app.actions.AppErrorTracker
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL

// Downloads the stream manifest and returns the default_KID of the first ContentProtection element that has one.
class ManifestKidFetcher(private val fileUrl: String) {
    /**
     * Connecting and reading are blocking calls and are not moved off the calling thread here;
     * StreamKeyResolver calls this on Dispatchers.IO.
     */
    suspend operator fun invoke(): String {
        return try {
            val connection = URL(fileUrl).openConnection() as HttpURLConnection
            val manifestContent = try {
                connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                // Runs in finally so the connection is released even when reading the body throws.
                connection.disconnect()
            }
            val parser = Xml.newPullParser()
            parser.setInput(StringReader(manifestContent))
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (parser.name == "ContentProtection") {
                        for (i in 0 until parser.attributeCount) {
                            if (parser.getAttributeName(i) == "default_KID") {
                                // Returning here leaves both the loop and the function, so only
                                // the first matching ContentProtection element is used.
                                return parser.getAttributeValue(i)
                            }
                        }
                    }
                }
                eventType = parser.next()
            }
            ""
        } catch (e: Exception) {
            AnalyticsHub.logger().track(AppErrorTracker(e, 2))
            ""
        }
    }

}
