/*
 * Converts a video object to and from JSON, picking localized text for the locale code given at
 * construction. Decoding indexes the "variants" array by language prefix. Name, descriptions and
 * custom fields come from the matching variant, or from the top level when none matches. Other
 * fields are read from the top level, with defaults when they are absent or malformed. Encoding
 * writes only the eight descriptor elements, so duration and updated_at are not encoded.
 */
package app.serializers.brightcove

import app.brightcove.model.BcovVideo
import app.navigation.asJsonDecoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class BCOVVideoSerializer(
		private val localeCode: String
) : KSerializer<BcovVideo> {

	override val descriptor = buildClassSerialDescriptor("app1001.common.service.brightcove.model.BCOVVideo") {
		element<String>("id")
		element<String>("name")
		element<String>("description")
		element<String>("long_description")
		element<Boolean>("offline_enabled")
		element<String>("published_at")
		element<String>("reference_id")
		element<Map<String, String>>("custom_fields")
	}

	companion object {
		/**
		 * Yields an empty string for a missing key, JSON null or non-primitive value instead of
		 * failing.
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

	override fun serialize(encoder: Encoder, value: BcovVideo) {
		val composite = encoder.beginStructure(descriptor)
		composite.encodeStringElement(descriptor, 0, value.id)
		composite.encodeStringElement(descriptor, 1, value.name)
		composite.encodeStringElement(descriptor, 2, value.description)
		composite.encodeStringElement(descriptor, 3, value.longDescription)
		composite.encodeBooleanElement(descriptor, 4, value.offlineEnabled)
		composite.encodeStringElement(descriptor, 5, value.publishedAt)
		composite.encodeStringElement(descriptor, 6, value.referenceId)
		composite.encodeSerializableElement(
				descriptor,
				7,
				MapSerializer(String.serializer(), String.serializer()),
				value.customFields
		)
		composite.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): BcovVideo {
		val x = decoder.asJsonDecoder().decodeJsonElement().jsonObject

		// Read all the variants of this item keyed by language code.
		// This is used to pull the localized string values for the detail view.
		val v: JsonArray? = x.get("variants")?.jsonArray
		val variants: Map<String, JsonElement> =
			if( v != null ) {
				// Keys each variant by the text before its first hyphen, so "en-US" becomes "en".
				// On duplicate keys associateBy keeps the last variant. A variant with no language
				// gets the empty key.
				val list = v.associateBy { it.jsonObject["language"]?.jsonPrimitive?.content?.split("-")?.first() ?: "" }
				// Dropping the empty key means variants without a language can never be selected.
				list.filter { (key, _) -> key.isNotEmpty() }
			}
			else {
				emptyMap()
			}

		// Read item data.
		val id = readJsonString("id", x)
		// A missing or non-integer duration falls back to 0; for example "12.5" makes toLong
		// throw.
		val duration = try {
			x.getValue("duration").jsonPrimitive.content.toLong()
		}
		catch(ignored: Throwable) { 0L }
		// Absent or unparsable values fall back to false.
		val offlineEnabled = try {
			x.getValue("offline_enabled").jsonPrimitive.boolean
		}
		catch(ignored: Throwable) {
			false
		}
		val publishedAt = readJsonString("published_at", x)
		val updatedAt = readJsonString("updated_at", x)
		val referenceId = readJsonString("reference_id", x)

		// Check if there is any localized strings.
		// Use the current localized data when reading name & description.
		val local = variants[localeCode]
		// localeCode must be a bare prefix such as "en" to match the keys built above.
		val detail: JsonObject = if( local != null ) local.jsonObject else x
		val name = readJsonString("name", detail)
		val description = readJsonString("description", detail)
		val longDescription = readJsonString("long_description", detail)

		// Read the custom fields of the localized data, then add any general custom fields not already present.
		val customFieldsModel = detail["custom_fields"]?.jsonObject?.mapValues {
			// No fallback surrounds this read, so a non-primitive custom field value throws.
			it.value.jsonPrimitive.content
		} ?: emptyMap()

		val customFields = customFieldsModel.toMutableMap()
		val general = x["custom_fields"]
		if( general != null ) {
			val list = general.jsonObject
			// Top-level entries only fill keys the localized map lacks. For example, localized
			// {a:1} with general {a:2,b:3} gives {a:1,b:3}. When no variant matched, detail is x,
			// so every key is already present.
			for(entry in list) {
				if( !customFields.containsKey(entry.key) )
					customFields[entry.key] = entry.value.jsonPrimitive.content
			}
		}

		// The arguments are positional and must follow the constructor's parameter order; the
		// fields are copied into a LinkedHashMap.
		return BcovVideo(
			id,
			name,
			description,
			longDescription,
			duration,
			offlineEnabled,
			publishedAt,
			updatedAt,
			referenceId,
			LinkedHashMap(customFields)
		)
	}

}
