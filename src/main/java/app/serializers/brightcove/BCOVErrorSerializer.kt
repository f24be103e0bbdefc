/*
 * Converts an error object to and from a four-field structure. Encoding writes each string in
 * descriptor order. Decoding reads the raw JSON object by key and substitutes empty strings for
 * anything missing or malformed.
 */
package app.serializers.brightcove

import app.brightcove.model.BcovError
import app.navigation.asJsonDecoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A [KSerializer] that reads Brightcove error JSON into [BcovError] items.
 */
class BCOVErrorSerializer: KSerializer<BcovError> {

	/**
	 * Element positions here define the indices 0 to 3 that serialize passes.
	 */
	override val descriptor = buildClassSerialDescriptor("app1001.common.service.brightcove.model.BCOVError") {
		element<String>("client_geo")
		element<String>("error_code")
		element<String>("error_subcode")
		element<String>("message")
	}

	override fun serialize(encoder: Encoder, value: BcovError) {
		val composite = encoder.beginStructure(descriptor)
		composite.encodeStringElement(descriptor, 0, value.geo)
		composite.encodeStringElement(descriptor, 1, value.code)
		composite.encodeStringElement(descriptor, 2, value.subCode)
		composite.encodeStringElement(descriptor, 3, value.message)
		composite.endStructure(descriptor)
	}

	/**
	 * Fields are looked up by name, so key order and extra keys in the input do not matter; input
	 * that is not a JSON object makes jsonObject throw.
	 */
	override fun deserialize(decoder: Decoder): BcovError {
		val x = decoder.asJsonDecoder().decodeJsonElement().jsonObject
		return BcovError(
			readJsonString("client_geo", x),
			readJsonString("error_code",  x),
			readJsonString("error_subcode", x),
			readJsonString("message", x)
		)
	}

	companion object {
		/**
		 * Returns an empty string for JSON null, an absent key or a non-primitive value, because
		 * getValue and jsonPrimitive throw in the last two cases.
		 */
		private fun readJsonString(key: String, x: JsonObject): String {
			return try {
				x.getValue(key).jsonPrimitive.contentOrNull ?: ""
			}
			catch(ignored: Throwable) {
				""
			}
		}

	}

}
