/*
 * Kind 0 is a text-layout callback that stores the result in the optional holder and passes it to
 * the optional callback. Any other kind adds the callback to the holder's listeners and returns a
 * DisposableAction built from that holder and callback.
 */
package app.ui4

import androidx.compose.ui.text.TextLayoutResult

class ListenerRegistrar(val state: ResultHolder?, val callback: ((Any?) -> Any?)?, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(cb: Any?): Any =
        when (kind) {
            0 -> {
                val res = cb as TextLayoutResult
                if (state != null) state.layoutResult.value = res
                callback?.invoke(res)
                Unit
            }
            else -> {
                // A holder is required here; the non-null assertion throws if it is absent.
                state!!.listeners.add(callback)
                DisposableAction(7, state, callback)
            }
        }
}
