// la.f_2: com.amplitude.android.Configuration built from a context and an autocapture set.
package la

import android.content.Context
import com.amplitude.android.AutocaptureOption
import com.amplitude.android.Configuration

/** R8 folded the app's constant API key into this call; [apiKey] defaults to none. */
class f_2 @JvmOverloads constructor(
    context: Context,
    autocapture: Set<AutocaptureOption>,
    apiKey: String = "",
) : Configuration(apiKey = apiKey, context = context, autocapture = autocapture)
