/*
 * Wraps the receiver's onConfigChangedHandler as a two-argument function, passing both
 * SessionReplayConfig arguments through in the same order, so the handler can be used where a
 * function value is expected.
 */
package cytelin

import com.amplitude.android.sessionreplay.SessionReplay
import com.amplitude.android.sessionreplay.config.SessionReplayConfig
import kotlin.jvm.functions.Function2

class ConfigChangedHandlerReference(private val receiver: SessionReplay, private val kind: Int) :
    Function2<SessionReplayConfig, SessionReplayConfig, Unit> {
    override fun invoke(
        p0: SessionReplayConfig,
        p1: SessionReplayConfig,
    ) = receiver.onConfigChangedHandler(p0, p1)
}
