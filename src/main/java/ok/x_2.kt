// ok.x_2: kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer under its
// obfuscated name, with the renamed member its callers use.
package ok

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

typealias x_2 = MemberDeserializer

/** MemberDeserializer.loadFunction. */
fun MemberDeserializer.e(proto: ProtoBuf.Function): SimpleFunctionDescriptor = loadFunction(proto)
