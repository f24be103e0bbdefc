// values.StateReader: a () -> value read of a snapshot State (R8 merged the magnifier's reads into one class; every
// kind reads the held state's value).
package values

import androidx.compose.runtime.State

class StateReader(private val holder: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = holder.value
}
