// app.io.MemoryBuffer: okio.Buffer (an in-memory BufferedSource/BufferedSink) under a renamed name.
package app.io

typealias MemoryBuffer = okio.Buffer
