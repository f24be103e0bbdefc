package app.cms.data

import app.accedo.control.ResponseParser
import org.json.JSONObject
import timber.log.Timber

/** Reads the `/metadata/` body as an org.json object. */
class GetMetaData : ResponseParser<Any> {
    override fun parse(body: String): Any = JSONObject(body)
}

/** Reads the `/asset` body as a map of asset key to value (null for JSON null). */
class GetIntroAssets : ResponseParser<Any> {
    override fun parse(body: String): Any {
        val json = JSONObject(body)
        return json.keys().asSequence().associateWith { key -> json.opt(key).takeUnless { it == JSONObject.NULL } }
    }
}

/** Runs [block]; a failure is logged and returned as a failed Result. */
inline fun <T> runCatchingWithLog(block: () -> T): Result<T> =
    runCatching(block).onFailure { throwable ->
        Timber.tag("runCatchingWithLog")
        Timber.e(throwable, "Error: %s", throwable.message)
    }

/** Throws IllegalArgumentException with [message] when the string is empty. */
inline fun String.assertNotEmpty(message: () -> String) {
    require(isNotEmpty(), message)
}
