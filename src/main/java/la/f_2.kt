// la.f_2: com.amplitude.android.Configuration built from a context and an autocapture set.
package la

import android.content.Context
import com.amplitude.android.AutocaptureOption
import com.amplitude.android.Configuration

/**
 * R8 folded the app's constant API key into this call; the key and the server are read from the settings the app is
 * started with ([AmplitudeSettings]), never fixed in code.
 */
class f_2 @JvmOverloads constructor(
    context: Context,
    autocapture: Set<AutocaptureOption>,
    apiKey: String = AmplitudeSettings.apiKey,
) : Configuration(apiKey = apiKey, context = context, autocapture = autocapture) {
    /** Read from the settings at each upload (null: Amplitude's own server). */
    override var serverUrl: String?
        get() = AmplitudeSettings.serverUrl ?: super.serverUrl
        set(value) {
            super.serverUrl = value
        }
}

/** Where Amplitude is: the API key and the HTTP API's URL. */
object AmplitudeSettings {
    const val API_KEY_PROPERTY = "app.amplitude.apiKey"
    const val SERVER_URL_PROPERTY = "app.amplitude.serverUrl"

    val apiKey: String
        get() = System.getProperty(API_KEY_PROPERTY).orEmpty()

    val serverUrl: String?
        get() = System.getProperty(SERVER_URL_PROPERTY)
}
