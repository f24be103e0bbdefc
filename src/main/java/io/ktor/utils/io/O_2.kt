// io.ktor.utils.io.o_2 / r_2: ByteChannel (the public face of the internal ByteBufferChannel) and ByteReadChannel
// under their obfuscated names.
package io.ktor.utils.io

typealias o_2 = ByteChannel
typealias r_2 = ByteReadChannel
