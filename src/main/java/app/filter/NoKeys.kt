package app.filter

/**
 * Sentinel key set meaning "every key": AllKeysPresentCheck compares by reference, so only this
 * instance (not any other empty set) asks for all keys.
 */
val noKeys: Set<String> = mutableSetOf()
