// io.ktor.utils.io.jvm.javaio.h_2: ByteReadChannel.toInputStream(parent) under its obfuscated name.
package io.ktor.utils.io.jvm.javaio

import io.ktor.utils.io.ByteReadChannel
import java.io.InputStream
import kotlinx.coroutines.Job

fun h_2(channel: ByteReadChannel, parent: Job?): InputStream = channel.toInputStream(parent)
