// threading.MainThread: the NPAW request thread, made once on first use (WindowSpyDefaults.REQUEST_THREAD).
package threading

import android.interop.WindowSpyDefaults
import android.os.HandlerThread

object MainThread {
    @JvmField val requestThread: Lazy<HandlerThread> = lazy { WindowSpyDefaults.REQUEST_THREAD() as HandlerThread }
}
