// A series through the program's own start: a tapped series card on home opens its detail page (the series route),
// where the project's ShowDetailViewModel reads the show with its seasons and the episodes of the first season
// from the video platform; a season picked in the dropdown shows its own episodes; the page's favourite toggle adds the
// series; a premium episode on the free plan opens the plans.
package start

import java.net.URLDecoder
import kotlinx.serialization.json.jsonPrimitive
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ShowDetailsTest {

    @Test
    fun aTappedSeriesShowsItsSeasonsAndEpisodes() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no home menu; the screen: ${app.texts()}", app.waitFor("(Movies)", 60))
        assertTrue("no container title; the screen: ${app.texts()}", app.waitFor("New releases", 60))
        assertTrue("no series on home; the screen: ${app.texts()}", app.waitFor("River Stories"))
        assertTrue(app.tap("River Stories"))
        // The description is read from the series (it is not on the home card), the seasons from the season search.
        assertTrue("no description; the screen: ${app.texts()}, requests: ${requests()}", app.waitFor("Three towns along one river."))
        // The title and description are the project's detail rows (DetailLabelContent).
        assertTrue(app.hasTag("details_description"))
        assertTrue("no season picker; the screen: ${app.texts()}", app.waitFor("[Season 1]"))
        assertTrue("no episodes; the screen: ${app.texts()}, requests: ${requests()}", app.waitFor("The Mill"))
        assertTrue(app.texts().contains("The Spring"))
        assertFalse(app.texts().contains("The Delta"))
        assertTrue(requests().any { it.startsWith("GET /ovp/standin-account/videos/video-2001 ") })
        assertTrue(requests().any { "1001assettypeinternal:season +1001seriesid:video-2001" in it })
        assertTrue(requests().any { "1001seriesid:video-2001 +1001seasonid:video-2010" in it })

        // The page's actions go to the project's ShowActionHandler: the favourite toggle adds the series to the list.
        assertTrue(app.tap("Add to my list"))
        assertTrue("not added; the screen: ${app.texts()}", app.waitFor("Remove from my list"))

        // The second season, picked in the season dropdown (SeasonDropdownLambda, whose opening is tracked as
        // season.change): its episode replaces the first season's.
        app.tapMenu("Dropdown menu")
        assertTrue("no season menu; the screen: ${app.texts()}", app.waitFor("Season 2"))
        assertTrue(app.tap("Season 2"))
        assertTrue("no episode of season 2; the screen: ${app.texts()}, requests: ${requests()}", app.waitFor("The Delta"))
        assertFalse(app.texts().contains("The Mill"))
        assertTrue(requests().any { "1001seriesid:video-2001 +1001seasonid:video-2020" in it })
        assertTrue("events: ${eventTypes()}", app.waitUntil(60) { "season.change" in eventTypes() })

        // The Delta needs the sport plan: on the free plan its card opens the plans, tracked as premium_title_clicked.
        assertTrue(app.tapEpisode("The Delta"))
        assertTrue("no plans page; the screen: ${app.texts()}", app.waitFor("Choose your plan"))
        assertTrue("events: ${eventTypes()}", app.waitUntil(60) { "premium_title_clicked" in eventTypes() })
    }

    private fun eventTypes() = server.analyticsEvents.map { it["event_type"]?.jsonPrimitive?.content }

    /** The server's requests with their query decoded. */
    private fun requests() = server.requests.map { URLDecoder.decode(it, Charsets.UTF_8) }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.fromDataFile().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
