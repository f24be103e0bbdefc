package app.asset.tracking;

/**
 * Intents that MyContentViewModel.onIntent handles: OnEditModeToggled, OnRemoveFromWatchList.
 */
public interface MyContentIntent {
}
