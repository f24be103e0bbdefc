/*
 * Runs one of several session replay actions chosen by kind. Kind 0 captures a snapshot and
 * returns Unit, and kind 1 returns the WindowManager system service from the replay's context.
 * Kinds 2 through 5 build opt-out log texts naming the session id, for recording stopped, low
 * memory, the captureEnabled config and the optOut config. Any other kind gives the sample-rate
 * opt-out text, which writes the session id without parentheses.
 */
package cytelin

import android.content.Context
import android.view.WindowManager
import com.amplitude.android.sessionreplay.SessionReplay
import kotlin.jvm.functions.Function0

class SessionOptOutMessage(private val replay: SessionReplay, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                replay.captureSnapshot()
                Unit
            }
            1 -> {
                replay.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }
            2 -> {
                "Opting session(${replay.sessionId}) out of recording due to recording being stopped"
            }
            3 -> {
                "Opting session(${replay.sessionId}) out of recording due to low memory"
            }
            4 -> {
                "Opting session(${replay.sessionId}) out of recording due to captureEnabled config."
            }
            5 -> {
                "Opting session(${replay.sessionId}) out of recording due to optOut config."
            }
            else -> {
                "Opting session ${replay.sessionId} out of recording due to sample rate."
            }
        }


}
