package app.navigation

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder

/**
 * This decoder as the Json format's [JsonDecoder], for serializers that read the raw JSON tree; any other format
 * fails (the check kotlinx.serialization's own JSON element serializers make).
 */
fun Decoder.asJsonDecoder(): JsonDecoder =
    this as? JsonDecoder ?: throw IllegalStateException(
        "This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got ${this::class}"
    )
