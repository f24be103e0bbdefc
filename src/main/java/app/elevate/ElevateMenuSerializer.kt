/*
 * Turns one navigation menu entry from CMS JSON into a NavMenu and cannot encode. Each field is
 * read inside its own runCatching, so a missing key or a value of the wrong type gives that
 * field's default instead of failing the whole entry. The nested page is decoded by
 * ElevatePageSerializer, which in turn decodes its own menu items back through this serializer.
 */
package app.elevate

import app.cms.model.NavMenu
import app.cms.model.Page2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ElevateMenuSerializer : KSerializer<NavMenu> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("custom.elevatemap.menu") {}

    override fun deserialize(decoder: Decoder): NavMenu {
        val element = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        // The icon label is lowercased, so "Home" becomes "home"; a missing label gives an empty
        // string.
        val icon = runCatching { element.getValue("viaIconLabel").jsonPrimitive.content.lowercase() }.getOrDefault("")
        val title = runCatching { element.getValue("displaytext").jsonPrimitive.content }.getOrDefault("")
        // A missing page, or one that fails to decode, falls back to Page2.EMPTY rather than
        // dropping the menu entry.
        val page =
            runCatching { Json.decodeFromJsonElement(ElevatePageSerializer, element.getValue("page").jsonObject) }.getOrDefault(Page2.EMPTY)
        // The boolean getter throws on content other than true or false, so such values end up as
        // false.
        val hiddenWhenUserAuthenticated = runCatching { element.getValue("hiddenWhenAuth").jsonPrimitive.boolean }.getOrDefault(false)
        val requireauthentication = runCatching { element.getValue("requireauthentication").jsonPrimitive.boolean }.getOrDefault(false)
        return NavMenu(title, icon, page, hiddenWhenUserAuthenticated, requireauthentication)
    }

    override fun serialize(encoder: Encoder, value: NavMenu) {
        // Decode-only: any attempt to encode a NavMenu throws.
        throw IllegalStateException("Serialization is not supported")
    }

}
