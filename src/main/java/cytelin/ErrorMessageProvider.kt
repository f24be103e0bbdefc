package cytelin

import com.google.gson.JsonSyntaxException

// Lazy log message for a remote config parse failure; kind 0 is the stored copy.
class ErrorMessageProvider(
    @JvmField val exception: JsonSyntaxException,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        // Any kind other than 0 is treated as a failure while parsing a freshly fetched config.
        return when (kind) {
            0 -> "Error parsing remote config from storage: ${exception.message}"
            else -> "Error parsing remote config: ${exception.message}"
        }
    }
}
