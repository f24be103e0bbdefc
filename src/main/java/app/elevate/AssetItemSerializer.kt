/*
 * Turns one JSON object from the content feed into an AssetItem by reading keys straight from the
 * JSON tree. Missing or malformed fields fall back to empty strings, and the template string
 * decides the asset type. Only decoding is supported.
 */
package app.elevate

import app.cms.model.AssetItem
import app.cms.model.AssetType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object AssetItemSerializer : KSerializer<AssetItem> {
    @Suppress("UNCHECKED_CAST")
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "AssetItem",
    )

    override fun deserialize(decoder: Decoder): AssetItem {
        // Works only with the Json format, because the decoder is cast to JsonDecoder. A payload
        // that is not a JSON object throws from jsonObject.
        val item = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        val title = item["displaytext"]?.jsonPrimitive?.content ?: ""
        val id = runCatching { item.getValue("actiondata").jsonPrimitive.content }.getOrDefault("")
        val template = runCatching { item.getValue("template").jsonPrimitive.content }.getOrDefault("")
        val imageUrl = runCatching {
            // Only the first image entry is used. An empty array, a missing fileUrl or an image
            // value that is not an array all give an empty URL.
            item.getValue("image").jsonArray.firstOrNull()
                ?.jsonObject?.get("fileUrl")?.jsonPrimitive?.content ?: ""
        }.getOrDefault("")
        // Unknown templates, including the empty default, become MOVIE. For example, "series"
        // gives SHOW and a missing template gives MOVIE.
        val type = when (template) {
            "series" -> AssetType.SHOW
            "season" -> AssetType.SEASON
            "episode" -> AssetType.EPISODE
            "movie" -> AssetType.MOVIE
            "category" -> AssetType.CATEGORY
            else -> AssetType.MOVIE
        }
        return AssetItem(
            type = type,
            id = id,
            title = title,
            imageUrl = imageUrl,
        )
    }

    override fun serialize(encoder: Encoder, value: AssetItem) {
        // error throws IllegalStateException, so encoding with this serializer always fails.
        error("Serialization is not supported")
    }
}
