// gl.g_2: kotlinx.coroutines.channels.Channel under its obfuscated name.
package gl

typealias g_2<E> = kotlinx.coroutines.channels.Channel<E>
