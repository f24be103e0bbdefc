package app.serialization

import app.json.JsonFormat
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

/**
 * Content negotiation block: registers [format] for JSON. [kind] only labels the client it was
 * built for.
 */
class SerializationSetup(private val format: JsonFormat, val kind: Int) : (ContentNegotiation.Config) -> Unit {
    override fun invoke(config: ContentNegotiation.Config) {
        config.json(format)
    }
}
