// ud.awaitFirst, ud.h0, ud.buildSerialDescriptor: kotlinx.coroutines FlowKt.first and kotlinx.serialization buildSerialDescriptor under invented and obfuscated names.
package ud

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/** FlowKt.first. */
suspend fun <T> Flow<T>.awaitFirst(): T = first()

/** FlowKt.first on a flow of unknown element type. */
suspend fun h0(flow: Flow<*>): Any? = flow.first()

/** SerialDescriptorsKt.buildSerialDescriptor. */
@OptIn(InternalSerializationApi::class)
fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder.() -> Unit,
): SerialDescriptor = kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)
