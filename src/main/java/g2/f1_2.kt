// g2.f1_2: kotlinx.coroutines' buffered Channel (capacity, onUndeliveredElement) under its obfuscated name; the one
// library class with that constructor. HashUtils.rememberStateHolder remembers one.
package g2

import kotlinx.coroutines.channels.Channel

typealias f1_2 = Channel<Any?>

/** Channel(capacity, onUndeliveredElement). */
fun f1_2(capacity: Int, onUndeliveredElement: ni.k_2<Any?, Any?>): f1_2 =
    Channel(capacity, onUndeliveredElement = { onUndeliveredElement.invoke(it) })
