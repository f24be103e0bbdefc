// The wall-clock time in epoch milliseconds (read by app/content2/ProgramFinder.kt to find the program airing now).
package util

/** Epoch milliseconds now, the clock the EPG's program start and end times use. */
fun currentTime(): Long = System.currentTimeMillis()
