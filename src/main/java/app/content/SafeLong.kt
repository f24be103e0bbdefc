package app.content

/** [value] as a number for ordering Jump hits by id; an id that is not a number counts as 0. */
internal fun safeLong(value: String): Long = value.toLongOrNull() ?: 0L
