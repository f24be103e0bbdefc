/*
 * Builds a Subscription from one JSON object, reading each key separately so that one bad field
 * cannot spoil the rest. Text fields default to an empty string, the price to -1.0, the package
 * code to 0 and the enum-like fields to null, while serialize always throws.
 */
package app.subscription

import kotlinx.serialization.json.JsonDecoder
import app1001.common.domain.model.subscription.ErrorType
import app1001.common.domain.model.subscription.Subscription
import app1001.common.domain.model.subscription.SubscriptionPaymentMethod
import app1001.common.domain.model.subscription.SubscriptionSource
import app1001.common.domain.model.subscription.SubscriptionStatus
import app1001.common.domain.model.subscription.SubscriptionType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class SubscriptionSerializer : KSerializer<Subscription> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("custom.elevatemap.subscription") {}

    // Each field falls back to a default when it is missing or malformed
    override fun deserialize(decoder: Decoder): Subscription {
        // Only a JSON decoder works here, since any other Decoder fails this cast, and a
        // non-object element throws from jsonObject; neither error is caught.
        val jsonObject = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        // A missing key makes getValue throw, and an object or array makes jsonPrimitive throw, so
        // runCatching maps both to the default.
        val code = runCatching { jsonObject.getValue("code").jsonPrimitive.content }.getOrDefault("")
        val endDate = runCatching { jsonObject.getValue("endDate").jsonPrimitive.content }.getOrDefault("")
        val priceCharged = runCatching { jsonObject.getValue("priceCharged").jsonPrimitive.content.toDouble() }.getOrDefault(-1.0)
        // The key is snake_case, and "12" gives 12 but "12.5" fails toInt and gives 0.
        val packageCode = runCatching { jsonObject.getValue("package_code").jsonPrimitive.content.toInt() }.getOrDefault(0)
        val startDate = runCatching { jsonObject.getValue("startDate").jsonPrimitive.content }.getOrDefault("")
        val currencyCode = runCatching { jsonObject.getValue("currencyCode").jsonPrimitive.content }.getOrDefault("")
        // valueOf needs the exact constant name, so a case mismatch leaves type null; status and
        // paymentMethod use fromString instead.
        val type = runCatching { SubscriptionType.valueOf(jsonObject.getValue("type").jsonPrimitive.content) }.getOrNull()
        val status = runCatching { SubscriptionStatus.fromString(jsonObject.getValue("status").jsonPrimitive.content) }.getOrNull()
        val source = runCatching { SubscriptionSource.valueOf(jsonObject.getValue("source").jsonPrimitive.content) }.getOrNull()
        val error = runCatching { ErrorType.valueOf(jsonObject.getValue("error").jsonPrimitive.content) }.getOrNull()
        val paymentMethod = runCatching { SubscriptionPaymentMethod.fromString(jsonObject.getValue("paymentMethod").jsonPrimitive.content) }.getOrNull()

        // packageCode is read fifth but passed last.
        return Subscription(
            code,
            endDate,
            priceCharged,
            startDate,
            currencyCode,
            type,
            status,
            source,
            error,
            paymentMethod,
            packageCode
        )
    }

    override fun serialize(encoder: Encoder, value: Subscription) {
        throw IllegalStateException("Serialization is not supported".toString())
    }
}
