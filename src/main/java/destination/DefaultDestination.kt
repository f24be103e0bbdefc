package destination

/**
 * The home view model's initial destination: nothing to open beyond the start screen.
 */
data object DefaultDestination : HomeDestination
