/*
 * Builds a Page2 from a CMS page JSON object. The id comes from the nested _meta object. The
 * template slug is mapped to a Template value, and menu items are decoded through
 * ElevateMenuSerializer and containers through ContainerSerializer. Theme entries are parsed into
 * color ints. Most fields fall back to empty values when absent or malformed.
 */
package app.elevate

import android.graphics.Color
import app.cms.json.cmsJson
import app.cms.model.Page2
import app.cms.model.Template
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ElevatePageSerializer : KSerializer<Page2> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("custom.elevatemap.page") {}

    override fun deserialize(decoder: Decoder): Page2 {
        val element = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        // A missing _meta or id gives an empty id.
        val id = element["_meta"]?.jsonObject?.get("id")?.jsonPrimitive?.content ?: ""
        val templateSlug = runCatching {
            element.getValue("template").jsonPrimitive.content
        }.getOrDefault("")
        val title = element["displaytext"]?.jsonPrimitive?.content ?: ""
        val contentText = element["contentText"]?.jsonPrimitive?.content ?: ""
        // A missing menu or items key gives an empty list, and any failure while decoding the
        // items also drops the whole menu to an empty list rather than keeping the entries that
        // did decode.
        val menu = runCatching {
            element["menu"]?.jsonObject
                ?.get("items")
                ?.let { cmsJson.decodeFromJsonElement(ListSerializer(ElevateMenuSerializer), it.jsonArray) }
                ?: emptyList()
        }.getOrDefault(emptyList())
        // Unlike menu and theme, this decode is not wrapped in runCatching, so a container that
        // fails to decode propagates out of deserialize.
        val containers = element["containers"]
            ?.let { Json.decodeFromJsonElement(ListSerializer(ContainerSerializer), it.jsonArray) }
            ?: emptyList()
        // The _meta and title keys are skipped and every other value is parsed as a color string,
        // so {"title":"Dark","primary":"#000000"} becomes {"primary" to -16777216}, which is
        // 0xFF000000. One unparseable color makes parseColor throw, and the whole theme becomes an
        // empty map.
        val theme = runCatching {
            element["theme"]?.jsonObject?.let { theme ->
                theme
                    .filter { it.key != "_meta" && it.key != "title" }
                    .mapValues { (_, value) -> Color.parseColor(value.jsonPrimitive.content) }
            } ?: emptyMap()
        }.getOrDefault(emptyMap())
        // An unknown slug, or an empty one from a missing template key, maps to Template.EMPTY.
        val template = when (templateSlug) {
            "elevate-sign-in" -> Template.SIGN_IN
            "elevate-profile" -> Template.PROFILE
            "elevate-terms" -> Template.TERMS_AND_COND
            "elevate-help" -> Template.HELP
            "elevate-epg" -> Template.EPG
            "elevate-language-selector" -> Template.LANGUAGE_SELECTOR
            "elevate-category" -> Template.CATEGORY
            "elevate-modular-ui" -> Template.MODULAR
            "elevate-filter" -> Template.FILTER
            "elevate-program-detail" -> Template.PROGRAM_DETAIL
            "elevate-my-content" -> Template.MY_CONTENT
            "elevate-view-all" -> Template.VIEW_ALL
            "elevate-search" -> Template.SEARCH
            "elevate-show-detail" -> Template.SHOW_DETAIL
            "elevate-movie-detail" -> Template.MOVIE_DETAIL
            "elevate-more-section" -> Template.MORE_SETTINGS
            "elevate-downloads" -> Template.DOWNLOADS
            "elevate-more" -> Template.MORE
            else -> Template.EMPTY
        }

        return Page2(id, title, template, contentText, menu, containers, theme)
    }

    override fun serialize(encoder: Encoder, value: Page2) {
        // Decode-only: encoding a Page2 always throws.
        throw IllegalStateException("Serialization is not supported")
    }

}
