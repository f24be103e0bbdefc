// The app configuration and the application status, loaded through the app's CMS repository and the
// use cases HomeViewModel calls, from the stand-in CMS (stubs/server). The repository is put together as
// AppComponent.createMediaService puts it together.
package start

import android.app.Application
import android.content.Context
import app.accedo.control.AccedoControlClient
import app.accedo.publish.AccedoOnePublishClient
import app.cms.data.CmsRepository
import app.cms.sdk.CmsHttp
import app.cms.sdk.CmsSettings
import app.content2.ConfigurationProvider
import app.mapper.AssetMapperHolder
import app.mapper.ImageUrlMapper
import app.mapper.PageMapperHolder
import app.mapper.PageToDomainMapper
import app.page.PageLoader
import app.prefs.store.ApplicationConfigRepository
import app.prefs.store.PreferencesRepository
import app1001.common.domain.model.cms.ApplicationStatus
import hp.AccedoEntryStore
import keyvalue.KeyValueStores
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import service.CmsSession
import standin.server.StandInServer
import usecase.GetApplicationConfigurationUseCase
import usecase.GetApplicationStatusUseCase
import usecase.GetCachedConfigurationUseCase
import usecase.invoke

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurationLoadTest {

    /**
     * Each test gets its own server, freshly started from the data file and closed after it, so
     * the status that statusGate sets or removes is not seen by the other test.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.fromDataFile().start()
    }

    @After
    fun stopServer() = server.close()

    private fun configurationProvider(): ConfigurationProvider {
        val context = RuntimeEnvironment.getApplication() as Context
        val http = CmsHttp(CmsSettings.baseUrl, CmsSettings.applicationKey, CmsSession(CmsSettings.baseUrl, CmsSettings.applicationKey, "test-device"))
        // The same mapper instance is given to the repository directly and through
        // PageMapperHolder.
        val mapper = PageToDomainMapper(AssetMapperHolder(ImageUrlMapper()))
        // The test casts this one provider to each use case it calls, so the provider has to
        // implement all three interfaces.
        return ConfigurationProvider(
            CmsRepository(
                context,
                Dispatchers.IO,
                AccedoControlClient(http),
                AccedoOnePublishClient(http),
                PageLoader(context, AccedoEntryStore(http)),
                ApplicationConfigRepository(Dispatchers.IO, KeyValueStores.applicationConfiguration(context)),
                PreferencesRepository(KeyValueStores.preferences(context)),
                mapper,
                PageMapperHolder(mapper),
            )
        )
    }

    @Test
    fun configurationAndMenuComeFromTheCms() = runBlocking {
        val provider = configurationProvider()
        // Calling a use case as a function goes through the imported usecase.invoke operator.
        assertEquals(ApplicationStatus.ACTIVE, (provider as GetApplicationStatusUseCase)())
        val configuration = (provider as GetApplicationConfigurationUseCase)()
        assertEquals(listOf("Home", "Movies", "Search", "TV Guide", "My list", "More"), configuration.topNavigationRoutes.map { it.title })
        assertEquals("page-home", configuration.startingPageId)
        assertEquals("page-terms", configuration.specialPagesEntries.termsAndConditionsPage)
        // Each sub-navigation route is paired with the id of the page it opens, e.g. "movie" to
        // "page-movie-detail".
        assertEquals(listOf("movie" to "page-movie-detail", "show" to "page-show-detail"), configuration.subNavigationRoutes.map { it.route to it.page.id })
        assertEquals(setOf("background", "surface", "primary", "onPrimary", "text", "textSecondary"), configuration.colorPalette.keys)
        // The load is stored: the cached configuration is the one just loaded.
        assertEquals(configuration.topNavigationRoutes, (provider as GetCachedConfigurationUseCase)().topNavigationRoutes)
    }

    @Test
    fun statusGate() = runBlocking {
        // One provider serves all three calls, so each call must read the status as the server
        // holds it at that moment.
        val provider = configurationProvider() as GetApplicationStatusUseCase
        server.setApplicationStatus("MAINTENANCE")
        assertEquals(ApplicationStatus.MAINTENANCE, provider())
        server.setApplicationStatus("INACTIVE")
        // The server now says INACTIVE, yet the provider is expected to return MAINTENANCE again,
        // not INACTIVE.
        assertEquals(ApplicationStatus.MAINTENANCE, provider())
        server.remove(StandInServer.STATUS_PATH)
        // With the status document removed, the call is expected to return ERROR rather than
        // throw.
        assertEquals(ApplicationStatus.ERROR, provider())
    }
}
