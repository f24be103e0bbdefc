/*
 * Decodes one page section from the content feed into a Container by reading the raw JSON object
 * directly. Scalar fields fall back to empty strings or false when they are absent or malformed.
 * The nested items array is decoded entry by entry through AssetItemSerializer. The template
 * string is reduced to a ContainerTemplate plus a view-all flag, and encoding is not supported.
 */
package app.elevate

import app.cms.model.Container
import app.cms.model.ContainerTemplate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ContainerSerializer : KSerializer<Container> {
    @Suppress("UNCHECKED_CAST")
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "custom.elevatemap.container",
    )

    override fun deserialize(decoder: Decoder): Container {
        val container = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        val template = runCatching { container.getValue("template").jsonPrimitive.content }.getOrDefault("")
        // The boolean accessor accepts only the content true or false. Any other value, or a
        // missing key, throws inside runCatching and leaves isLive false.
        val isLive = runCatching { container.getValue("isLive").jsonPrimitive.boolean }.getOrDefault(false)
        val displayText = runCatching { container.getValue("displaytext").jsonPrimitive.content }.getOrDefault("")
        // These two keys are read without runCatching, so only an absent key yields the empty
        // default.
        val query = container["query"]?.jsonPrimitive?.content ?: ""
        val jumpParamId = container["jumpParamId"]?.jsonPrimitive?.content ?: ""
        val items = runCatching {
            container["items"]?.let {
                // The default Json instance decodes the array through a tree decoder, which
                // satisfies AssetItemSerializer's JsonDecoder cast. If any single item throws,
                // runCatching drops the whole list and the container gets no items.
                Json.decodeFromJsonElement(ListSerializer(AssetItemSerializer), it.jsonArray)
            } ?: emptyList()
        }.getOrDefault(emptyList())
        // Several template names share one ContainerTemplate, and unknown names or the empty
        // default fall back to CAROUSEL_PORTRAIT. For example, "elevate-jump-portrait" and
        // "elevate-carousel-portrait" both give CAROUSEL_PORTRAIT.
        val containerTemplateX = when (template) {
            "elevate-carousel-view-all-portrait",
            "elevate-jump-portrait",
            "elevate-carousel-portrait",
                -> ContainerTemplate.CAROUSEL_PORTRAIT

            "elevate-carousel-view-all-wide",
            "elevate-carousel-wide",
                -> ContainerTemplate.CAROUSEL_WIDE

            "elevate-hero-banner",
                -> ContainerTemplate.HERO_BANNER

            "elevate-continue-watching",
                -> ContainerTemplate.CONTINUE_WATCHING

            "elevate-carousel-category-wide",
                -> ContainerTemplate.CAROUSEL_CATEGORY_WIDE

            "elevate-grid-vertical-portrait",
                -> ContainerTemplate.GRID_VERTICAL_PORTRAIT

            "elevate-grid-horizontal-portrait",
                -> ContainerTemplate.GRID_HORIZONTAL_PORTRAIT

            "elevate-carousel-category-portrait",
                -> ContainerTemplate.CAROUSEL_CATEGORY_PORTRAIT

            "elevate-grid-horizontal-wide",
                -> ContainerTemplate.GRID_HORIZONTAL_WIDE

            "elevate-grid-vertical-wide",
                -> ContainerTemplate.GRID_VERTICAL_WIDE

            "elevate-carousel-categories",
            "elevate-carousel-category",
                -> ContainerTemplate.CAROUSEL_CATEGORY

            else -> ContainerTemplate.CAROUSEL_PORTRAIT
        }
        // The flag comes from the raw string, not from the mapped enum.
        // "elevate-carousel-view-all-wide" gives CAROUSEL_WIDE with isViewAll true, while
        // "elevate-carousel-wide" gives CAROUSEL_WIDE with false.
        val isViewAll = template.contains("view-all")
        // The feed's jumpParamId is stored as recommendationId.
        return Container(
            title = displayText,
            template = containerTemplateX,
            isViewAll = isViewAll,
            items = items,
            query = query,
            recommendationId = jumpParamId,
            isLive = isLive
        )
    }

    override fun serialize(encoder: Encoder, value: Container) {
        // Always throws IllegalStateException, so Container values cannot be encoded with this
        // serializer.
        error("Serialization is not supported")
    }
}
