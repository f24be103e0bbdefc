package app.cms.data

import android.content.Context
import app.accedo.control.AccedoControlService
import app.accedo.publish.AccedoOnePublishService
import app.cms.data.model.MediaPage
import app.cms.domain.CmsDataSource
import app.cms.domain.PageRequest
import app.mapper.PageMapperHolder
import app.mapper.PageToDomainMapper
import app.page.PageSource
import app.serialization.JsonProvider
import app.user.AppConfigHolder
import app.user.DeviceDataSource
import app1001.common.domain.model.cms.ApplicationStatus
import repository.ConfigurationRepository
import timber.log.Timber
import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.login.CountryCodeList
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * Repository over the CMS sources; every fetch runs on the injected dispatcher and returns a
 * Result, so a network or parse failure comes back as a failure value and is never thrown to the
 * caller.
 */
class CmsRepository(
    val context: Context,
    private val dispatcher: CoroutineDispatcher,
    val accedoControlService: AccedoControlService,
    val accedoOnePublishService: AccedoOnePublishService,
    val accedoControlCmsService: PageSource,
    private val pageStore: AppConfigHolder,
    private val navStore: DeviceDataSource,
    private val pageToDomainMapper: PageToDomainMapper,
    val navMenuToDomainMapper: PageMapperHolder,
) : CmsDataSource, ConfigurationRepository {

    // The configuration store, read by the cached-configuration use case (ConfigurationProvider).
    @JvmField
    val applicationConfigRepository: AppConfigHolder = pageStore

    // The entry store under the CMS pages and the page mapper (LoadPageMappings, LoadSubNavigationRoutes, LoadTheme).
    val handle: hp.PageStore
        get() = accedoControlCmsService.store
    val mapper: PageToDomainMapper
        get() = pageToDomainMapper
    val pageLoader: PageSource
        get() = accedoControlCmsService

    // The Accedo Control client the status check reads.
    val api: AccedoControlService
        get() = accedoControlService

    override suspend fun getApplicationStatus(): ApplicationStatus =
        withContext(dispatcher) {
            // An unreachable status service is an error state (retry screen), not maintenance.
            runCatching { FetchApplicationStatus(this@CmsRepository)() }
                .getOrElse { error ->
                    Timber.e(error, "application status could not be loaded")
                    ApplicationStatus.ERROR
                }
        }

    override suspend fun loadApplicationConfiguration(): ApplicationConfiguration =
        withContext(dispatcher) {
            runCatching {
                CmsConfigurationLoader(this@CmsRepository)
                    .load(navStore.locale)
                    // The published locales (the language selection's choices); without them, none are offered.
                    .let { configuration ->
                        configuration.copy(availableLocales = LocaleListLoader(this@CmsRepository).load().getOrDefault(emptyList()))
                    }
            }
                .onSuccess { configuration -> pageStore.saveConfiguration(configuration) }
                .getOrElse { error ->
                    // The last stored configuration stands in (EMPTY on a first start, which has no
                    // navigation and so shows the error state).
                    Timber.e(error, "application configuration could not be loaded")
                    pageStore.getApplicationConfiguration()
                }
        }

    /**
     * Shared eagerly in its own scope, so collection starts at construction and readers see
     * ApplicationConfiguration.EMPTY until the holder emits; the SupervisorJob keeps a failed
     * child from cancelling that scope.
     */
    override val uiState: StateFlow<ApplicationConfiguration> =
        pageStore.applicationConfiguration.stateIn(
            CoroutineScope(dispatcher + SupervisorJob()),
            SharingStarted.Eagerly,
            ApplicationConfiguration.EMPTY,
        )

    /**
     * Loads the app configuration.
     */
    suspend fun loadAppConfig() =
        withContext(dispatcher) {
            // runCatching also catches CancellationException, so a cancelled call shows up as a
            // failure Result rather than propagating.
            runCatching { accedoControlService.getApplicationConfiguration() }
        }

    private suspend fun loadCountryCodes() =
        withContext(dispatcher) {
            // Decoding errors are caught here as well as transport errors, because the parse runs
            // inside the runCatching.
            runCatching { parseCountryCodes(accedoControlService.getCountryCodes()) }
        }

    private suspend fun loadPages() =
        withContext(dispatcher) {
            runCatching { parsePage(accedoOnePublishService.getPages()) }
        }

    // High-level fetchers; each takes a PageRequest.

    suspend fun fetchPage(
        pageId: String,
        request: PageRequest,
    ) =
        withContext(dispatcher) {
            // Both the parse and the domain mapping run inside runCatching, so a malformed page or
            // a mapping error yields a failure Result.
            runCatching { pageToDomainMapper.map(parsePage(accedoControlCmsService.getPage(pageId, request))) }
        }

    suspend fun fetchNavMenu(
        pageId: String,
        request: PageRequest,
    ) =
        withContext(dispatcher) {
            // Unlike the page fetchers, the nav menu response goes to its mapper directly without
            // parsePage.
            runCatching { navMenuToDomainMapper.map(accedoControlCmsService.getNavMenu(pageId, request)) }
        }

    suspend fun fetchSearch(
        pageId: String,
        request: PageRequest,
    ) =
        withContext(dispatcher) {
            runCatching { pageToDomainMapper.map(parsePage(accedoControlCmsService.getSearchPage(pageId, request))) }
        }

    suspend fun fetchEpisodes(
        pageId: String,
        request: PageRequest,
    ) =
        withContext(dispatcher) {
            runCatching { pageToDomainMapper.map(parsePage(accedoControlCmsService.getEpisodePage(pageId, request))) }
        }

    suspend fun fetchRecommendations(
        pageId: String,
        request: PageRequest,
    ) =
        withContext(dispatcher) {
            runCatching { pageToDomainMapper.map(parsePage(accedoControlCmsService.getRecommendationPage(pageId, request))) }
        }

    // Wraps the raw list so it decodes into CountryCodeList.
    private fun parseCountryCodes(raw: String): CountryCodeList {
        // The list is wrapped into an object with a single list key before decoding; the unquoted
        // key only decodes if JsonProvider.json is lenient. For example, a raw value of [] becomes
        // {list:[]}.
        return JsonProvider.json.decodeFromString(CountryCodeList.serializer(), "{list:$raw}")
    }

    private fun parsePage(raw: String): MediaPage {
        // Throws on invalid input; callers rely on their runCatching wrapper to turn that into a
        // failure.
        // The pages come as Accedo One Elevate entries (PageSource: containers and items resolved), which the Elevate
        // page serializer reads.
        return JsonProvider.json.decodeFromString(app.elevate.ElevatePageSerializer as KSerializer<MediaPage>, raw)
    }
}
