package app.cms.data

import app.accedo.control.AccedoControlService
import app.accedo.publish.AccedoOnePublishService
import app.cms.sdk.RequestOptions
import app.cms.serialization.cmsJson
import app.page.PageSource
import app1001.common.domain.model.DirectionalityType
import app1001.common.domain.model.Localization
import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.cms.SpecialPagesEntries
import app1001.common.domain.model.cms.SubNavigationRoute
import app1001.common.domain.model.cms.TopNavigationMenu
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/**
 * Builds the ApplicationConfiguration from the CMS, as CmsRepository.loadApplicationConfiguration
 * serves it:
 * 1. Accedo Control metadata (GET metadata): the ControlMetadata keys, renamed to the
 *    ApplicationConfiguration fields (KEY_NAMES); keys already named like the fields are read as they are.
 * 2. The top navigation: the menu entry `mainMenuEntryId` (PageSource.loadPage with its pages), whose
 *    `items` are [{displaytext|title, page{id, displaytext|title, template}, hiddenWhenAuth,
 *    requireauthentication, viaIconLabel|icon}].
 * 3. The sub-navigation: the entry `routesMapping`, whose `mappings` are [{title, route, page}].
 * 4. The special pages: the entry `specialPagesEntry` {termsAndConditionsPage, privacyPage}.
 * 5. The dictionary: the Accedo One Publish entry `dictionary` in the given locale (every key but
 *    `_meta` and `title` is a string; `directionality` LTR/RTL).
 * Steps 2 to 5 run only when the metadata names their entry; otherwise the metadata's own
 * topNavigationRoutes / subNavigationRoutes / localization (if any) stand.
 */
class CmsConfigurationLoader(private val repository: CmsRepository) {
    private val control: AccedoControlService get() = repository.accedoControlService
    private val publish: AccedoOnePublishService get() = repository.accedoOnePublishService
    private val pages: PageSource get() = repository.accedoControlCmsService

    suspend fun load(locale: String?): ApplicationConfiguration {
        val metadata = control.getApplicationConfiguration()
        val options = RequestOptions(locale = locale)
        var configuration = cmsJson.decodeFromJsonElement(ApplicationConfiguration.serializer(), renameKeys(metadata))
        metadata.string("mainMenuEntryId")?.let { menuId ->
            configuration = configuration.copy(topNavigationRoutes = loadTopNavigation(menuId, options))
        }
        metadata.string("routesMapping")?.let { mappingId ->
            configuration = configuration.copy(subNavigationRoutes = loadSubNavigation(mappingId, options))
        }
        metadata.string("specialPagesEntry")?.let { entryId ->
            val entry = publish.getEntry(entryId, options)
            configuration = configuration.copy(specialPagesEntries = cmsJson.decodeFromJsonElement(SpecialPagesEntries.serializer(), entry))
        }
        metadata.string("dictionary")?.let { dictionaryId ->
            configuration = configuration.copy(localization = loadLocalization(dictionaryId, options))
        }
        return configuration
    }

    suspend fun loadTopNavigation(menuId: String, options: RequestOptions): List<TopNavigationMenu> =
        pages.loadPage(menuId, true, options)["items"].objects().map { item ->
            TopNavigationMenu(
                title = item.string("displaytext") ?: item.string("title").orEmpty(),
                icon = item.string("viaIconLabel") ?: item.string("icon").orEmpty(),
                page = page(item["page"]),
                hiddenWhenUserAuthenticated = item.flag("hiddenWhenAuth") ?: item.flag("hiddenWhenUserAuthenticated") ?: false,
                requireAuthentication = item.flag("requireauthentication") ?: item.flag("requireAuthentication") ?: false,
            )
        }

    suspend fun loadSubNavigation(mappingId: String, options: RequestOptions): List<SubNavigationRoute> =
        pages.loadPage(mappingId, true, options)["mappings"].objects().map { mapping ->
            SubNavigationRoute(
                title = mapping.string("title").orEmpty(),
                route = mapping.string("route").orEmpty(),
                page = page(mapping["page"]),
            )
        }

    // The dictionary through the first commit's LocalizationLoader (its string values; directionality LTR/RTL).
    suspend fun loadLocalization(dictionaryId: String, options: RequestOptions): Localization =
        LocalizationLoader(repository, dictionaryId, options).load().getOrThrow()

    companion object {
        // ControlMetadata key -> ApplicationConfiguration field.
        val KEY_NAMES = mapOf(
            "ovpEndpointURL" to "ovpEndpoint",
            "countryCodes" to "countryDataList",
            "androidSideloadMessageActive" to "sideLoadCheckEnabled",
            "androidSideloadMessageDismissible" to "sideLoadDialogDismissible",
            "skipnextcountdowntimer" to "skipNextEpisodeCountdownTimer",
            "timedelaytoshowskipnextcountdowntimer" to "skipNextEpisodeCountDownDelay",
            "blockvpnconnections" to "blockVpnConnections",
            "customIntro" to "customIntroEnabled",
            "landingPageEntryAnonymousId" to "startingPageId",
            "landingPageEntryId" to "startingPageLoggedInId",
        )

        // ControlMetadata keys whose value is JSON written as text (a list or an object in a string).
        val JSON_TEXT_KEYS = setOf("countryCodes", "androidSubscriptionPlansScreenV3")

        fun renameKeys(metadata: JsonObject): JsonObject =
            JsonObject(metadata.entries.associate { (key, value) ->
                (KEY_NAMES[key] ?: key) to if (key in JSON_TEXT_KEYS) jsonText(value) else value
            })

        private fun jsonText(value: JsonElement): JsonElement =
            (value as? JsonPrimitive)?.takeIf { it.isString }?.let { cmsJson.parseToJsonElement(it.content) } ?: value

        // A page as the menus link it: the Elevate template name ("elevate-modular-ui") or the domain one ("MODULAR").
        fun page(element: JsonElement?): Page {
            val page = element as? JsonObject ?: return Page.EMPTY
            val template = page.string("template").orEmpty()
            return Page(
                id = page.string("id") ?: page["_meta"].let { (it as? JsonObject)?.string("id") }.orEmpty(),
                title = page.string("displaytext") ?: page.string("title").orEmpty(),
                template = Page.Template.entries.firstOrNull { it.name == template } ?: Page.Template.get(template),
            )
        }

        private fun JsonElement?.objects(): List<JsonObject> =
            (this as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()

        private fun JsonObject.string(key: String): String? =
            (this[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotEmpty() }

        private fun JsonObject.flag(key: String): Boolean? =
            (this[key] as? JsonPrimitive)?.let { it.booleanOrNull ?: it.contentOrNull?.toBooleanStrictOrNull() }
    }
}
