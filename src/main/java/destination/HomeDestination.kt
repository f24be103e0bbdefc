package destination

/**
 * A destination the home view model asks the main screen to open (HomeEvent.DestinationChanged).
 */
interface HomeDestination
