package app.serializers.brightcove

import app.brightcove.model.BcovError
import app.brightcove.model.BcovVideo
import app.brightcove.model.BcovVideoList
import app.navigation.asJsonDecoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * A [KSerializer] that reads a Brightcove list answer (a playlist or a video search: `{"videos": [...]}`) into
 * [BcovVideoList], each item through the given video serializer. An error answer (a JSON array of error objects,
 * or an object with "errors") gives its errors through the given error serializer and no videos.
 */
class BCOVVideoListSerializer(
		private val videoSerializer: KSerializer<BcovVideo>,
		private val errorSerializer: KSerializer<BcovError>
) : KSerializer<BcovVideoList> {

	/**
	 * Element indexes here must match serialize: videos 0, errors 1.
	 */
	override val descriptor = buildClassSerialDescriptor("app1001.common.service.brightcove.model.BCOVVideoList") {
		element("videos", ListSerializer(videoSerializer).descriptor)
		element("errors", ListSerializer(errorSerializer).descriptor)
	}

	override fun serialize(encoder: Encoder, value: BcovVideoList) {
		val composite = encoder.beginStructure(descriptor)
		composite.encodeSerializableElement(descriptor, 0, ListSerializer(videoSerializer), value.videos)
		composite.encodeSerializableElement(descriptor, 1, ListSerializer(errorSerializer), value.errors)
		composite.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): BcovVideoList {
		val jsonDecoder = decoder.asJsonDecoder()
		val x = jsonDecoder.decodeJsonElement()
		val json = jsonDecoder.json

		// Items that are not JSON objects are skipped rather than failing the whole list.
		fun <T> readList(element: JsonElement?, serializer: KSerializer<T>): List<T> =
			(element as? JsonArray)
				?.filterIsInstance<JsonObject>()
				?.map { json.decodeFromJsonElement(serializer, it) }
				?: emptyList()

		return when (x) {
			is JsonArray -> BcovVideoList(emptyList(), readList(x, errorSerializer))
			is JsonObject -> BcovVideoList(readList(x["videos"], videoSerializer), readList(x["errors"], errorSerializer))
			else -> BcovVideoList(emptyList(), emptyList())
		}
	}

}
