package destination

/** Where the home screen currently is; HomeViewModel starts at [DefaultDestination]. */
interface HomeDestination

/** The home screen's start: no particular destination selected. */
data object DefaultDestination : HomeDestination
