// sf: io.ktor.http.content (OutgoingContent e_2 and its kinds, TextContent f_2) under their obfuscated names.
package sf

import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.utils.io.ByteReadChannel

typealias e_2 = OutgoingContent
typealias f_2 = TextContent
typealias b_2 = OutgoingContent.ByteArrayContent
typealias d_2 = OutgoingContent.ReadChannelContent
typealias a = OutgoingContent.WriteChannelContent

fun OutgoingContent.ByteArrayContent.e(): ByteArray = bytes()

fun OutgoingContent.ReadChannelContent.e(): ByteReadChannel = readFrom()
