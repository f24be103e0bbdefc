// entry.ApplicationEntryPoint: marker of the application class that owns the root component (Hilt entry).
package entry

/**
 * Implemented by the application whose component the Hilt managers read.
 */
interface ApplicationEntryPoint
