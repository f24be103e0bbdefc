package app1001.common.feature

/**
 * A time range chosen on a screen (PairEventForwarder kind 0), both ends as numbers of the same unit
 * (epoch milliseconds or a position in ms), start first.
 */
data class TimeRangeEvent(val start: Long, val end: Long)
