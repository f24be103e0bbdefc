// no: okio.BufferedSource (k_2, and d0_2 for the internal RealBufferedSource) and the little-endian reads the
// callers use (y = readLongLe, Q = readIntLe), under their obfuscated names.
package no

import okio.BufferedSource

typealias k_2 = BufferedSource
typealias d0_2 = BufferedSource

fun BufferedSource.y(): Long = readLongLe()

fun BufferedSource.Q(): Int = readIntLe()
