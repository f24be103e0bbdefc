package app1001.common.domain.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The CMS translation dictionary of the current locale and its text direction.
 */
@Serializable
data class Localization(
    val layoutDirection: DirectionalityType = DirectionalityType.LTR,
    @Serializable(with = StringsSerializer::class)
    val strings: Map<String, Any?> = emptyMap(),
) {
    companion object {
        val EMPTY = Localization()
    }
}

enum class DirectionalityType { LTR, RTL }

/**
 * "RTL" gives right-to-left; anything else, including an empty string, gives left-to-right.
 */
fun String.getDirectionalityType(): DirectionalityType =
    if (this == DirectionalityType.RTL.name) DirectionalityType.RTL else DirectionalityType.LTR

/**
 * The dictionary holds text values only; it is stored as a string map, and null values are left
 * out.
 */
internal object StringsSerializer : KSerializer<Map<String, Any?>> {
    private val delegate = MapSerializer(String.serializer(), String.serializer())

    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun serialize(encoder: Encoder, value: Map<String, Any?>) {
        val strings = value.entries
            .filter { it.value != null }
            .associate { it.key to it.value.toString() }
        delegate.serialize(encoder, strings)
    }

    override fun deserialize(decoder: Decoder): Map<String, Any?> = delegate.deserialize(decoder)
}
