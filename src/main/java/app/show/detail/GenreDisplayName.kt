package app.show.detail

import app1001.common.domain.model.Genre

/** The text a genre is shown and tracked under: its name. */
fun Genre.mapToDisplayName(): String = name
