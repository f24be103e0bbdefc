package app.download

/** The downloads screen's action that changes nothing (its default, e.g. a dismissed prompt). */
data object DownloadNoOp : DownloadAction
