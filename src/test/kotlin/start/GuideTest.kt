// Through the program's own start: the menu's "TV Guide" (a CMS page of the EPG template, routed to "epg" by
// TopNavigationMenuMapper) shows the guide: ProgramListViewModel loads the channels (the video platform's "channel"
// playlist) and selects the first, whose programs of the day come from the "program" playlist; another channel's tab
// shows its programs, and a tapped program opens its page (AppNavigator.navigateToAsset -> ProgramRoute ->
// ProgramDetailsViewModel, drawn by the project's ProgramDetailRoute).
package start

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CalendarView
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class GuideTest {

    @Test
    fun theGuideShowsTheChannelsProgramsAndATappedProgram() = RunningApp().use { app ->
        // The programs airing now (the data's schedule is of the day served, in UTC): the guide opens at them.
        val hour = LocalTime.now(ZoneOffset.UTC).hour
        val channelOneNow = listOf("Night Shift", "Morning News", "Noon Kitchen", "Evening Drama")[hour / 6]
        val sportNow = listOf("Match Replay", "Training Ground", "Goal Rush")[hour / 8]
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.tapMenu("TV Guide")
        // The channels as tabs, the first one's programs of the day.
        assertTrue("no guide; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor(channelOneNow))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Channel One", "Sport 24")))
        assertTrue(app.texts().toString(), sportNow !in app.texts())
        // Another channel's tab selects it: its own programs replace the first channel's.
        assertTrue(app.tap("Sport 24"))
        assertTrue("no second channel; the screen: ${app.texts()}", app.waitUntil { sportNow in app.texts() && channelOneNow !in app.texts() })
        // A tapped program opens its page (ProgramDetailRoute): its title under its channel's description.
        assertTrue(app.tap(sportNow))
        assertTrue("no program page; the screen: ${app.texts()}", app.waitFor("Sport around the clock."))
        // A guest is offered the free program through sign-in (Watch for free).
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf(sportNow, "Watch for free")))
    }

    // A day picked in the date picker (the date bar opens it on the day served) becomes the guide's date: the program
    // list goes to the start of that day, its first program.
    @Test
    fun aDayPickedInTheDatePickerOpensTheGuideAtTheDaysStart() = RunningApp().use { app ->
        val today = LocalDate.now(ZoneOffset.UTC)
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.tapMenu("TV Guide")
        assertTrue(app.waitFor("Channel One"))
        assertTrue(app.tap(today.toString()))
        // The calendar's month view; a day is picked as an accessibility service clicks it.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        var month: View? = null
        assertTrue(app.waitUntil { month = views(app.activity.window.decorView).filterIsInstance<CalendarView>().flatMap(::views).firstOrNull { it.isShown && it.accessibilityNodeProvider != null }; month != null })
        assertTrue(month!!.accessibilityNodeProvider.performAction(today.dayOfMonth, AccessibilityNodeInfo.ACTION_CLICK, null))
        assertTrue("not at the day's start; the screen: ${app.texts()}", app.waitFor("Night Shift"))
    }

    // The channel list cannot be read (the platform answers 404): the guide shows the error, no channels.
    @Test
    fun aGuideWhoseChannelsCannotBeReadShowsTheError() = RunningApp().use { app ->
        val channels = server.document(CHANNELS)!!
        server.remove(CHANNELS)
        try {
            assertTrue(app.waitFor("Start watching for free"))
            assertTrue(app.tap("Start watching for free"))
            app.tapMenu("TV Guide")
            assertTrue("no error; the screen: ${app.texts()}", app.waitFor("Cannot reach the server. Please try again."))
            assertTrue(app.texts().toString(), "Channel One" !in app.texts())
        } finally {
            server.put(CHANNELS, channels)
        }
    }

    // The program cannot be read as its page opens (the platform answers 404): the page shows the error; its Retry
    // (the screen's reload event) loads the program once the platform answers again.
    @Test
    fun aProgramThatCannotBeReadShowsTheErrorAndRetryLoadsIt() = RunningApp().use { app ->
        val hour = LocalTime.now(ZoneOffset.UTC).hour
        val sportNow = listOf("Match Replay", "Training Ground", "Goal Rush")[hour / 8]
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.tapMenu("TV Guide")
        // The guide has opened at the first channel before the second one's tab is tapped.
        assertTrue(app.waitFor(listOf("Night Shift", "Morning News", "Noon Kitchen", "Evening Drama")[hour / 6]))
        assertTrue(app.tap("Sport 24"))
        assertTrue("no second channel; the screen: ${app.texts()}", app.waitFor(sportNow))
        val programs = server.document(PROGRAMS)!!
        server.remove(PROGRAMS)
        try {
            assertTrue(app.tap(sportNow))
            assertTrue("no error; the screen: ${app.texts()}", app.waitFor("Cannot reach the server. Please try again."))
        } finally {
            server.put(PROGRAMS, programs)
        }
        assertTrue(app.tap("Retry"))
        assertTrue("no program page; the screen: ${app.texts()}", app.waitFor("Sport around the clock."))
    }

    companion object {
        private const val CHANNELS = "/ovp/standin-account/playlists/channel"
        private const val PROGRAMS = "/ovp/standin-account/playlists/program"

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
