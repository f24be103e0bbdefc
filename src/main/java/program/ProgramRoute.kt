package program

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Route of the program (EPG item) details destination: the channel, and as query arguments the
 * program's media id (may be empty) and its start and end times in epoch milliseconds.
 */
object ProgramRoute {
    const val route = "program/{channelId}?programId={programId}&start={start}&end={end}"
    const val ARG_CHANNEL_ID = "channelId"
    const val ARG_PROGRAM_ID = "programId"
    const val ARG_START = "start"
    const val ARG_END = "end"

    @JvmField
    val arguments: ArrayList<NamedNavArgument> = arrayListOf(
        navArgument(ARG_CHANNEL_ID) { type = NavType.StringType },
        navArgument(ARG_PROGRAM_ID) {
            type = NavType.StringType
            defaultValue = ""
        },
        navArgument(ARG_START) {
            type = NavType.LongType
            defaultValue = 0L
        },
        navArgument(ARG_END) {
            type = NavType.LongType
            defaultValue = 0L
        },
    )

    fun createRoute(channelId: String, programId: String, start: Long, end: Long): String = route
        .replace("{$ARG_CHANNEL_ID}", channelId)
        .replace("{$ARG_PROGRAM_ID}", programId)
        .replace("{$ARG_START}", start.toString())
        .replace("{$ARG_END}", end.toString())
}
