/*
 * Serves as a two-argument function whose body is fixed by kind. Kind 0 renders a TextPair of the
 * series and season ids through the given composer. Any other kind treats the first argument as a
 * URL builder and adds an episode query to it. Both paths return Unit.
 */
package app.fragment

import composables.TextPair
import kotlin.jvm.functions.Function2
import io.ktor.http.URLBuilder as DataValue
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerImpl
import io.ktor.http.appendPathSegments
import w0.ext.*

internal class EpisodeQueryLambda(
    private val `$seriesId`: String,
    private val `$seasonId`: String,
    // Selects which body runs: 0 is the composable content, anything else builds the request URL
    private val kind: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val `$composer` = p1 as Composer
                val `$changed` = (p2 as Number).toInt()
                // The group is skipped only when the low two bits of $changed equal 2 and the
                // composer reports skipping; otherwise TextPair is emitted.
                if ((`$changed` and 3) == 2) {
                    val composerImpl = `$composer` as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                TextPair(`$seriesId`, `$seasonId`, `$composer`)
            }
            else -> {
                val `$receiver` = p1 as DataValue
                `$receiver`.appendPathSegments("videos")
                val parameters = `$receiver`.parameters
                // For ids s1 and x2, q becomes "+1001assettypeinternal:episode +1001seriesid:s1
                // +1001seasonid:x2"; the second argument is not used on this path.
                parameters.append("q", "+1001assettypeinternal:episode +1001seriesid:" + `$seriesId` + " +1001seasonid:" + `$seasonId`)
                parameters.append("limit", "1000")
            }
        }
        return Unit
    }
}
