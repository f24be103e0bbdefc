// cytelin.Logger: the session replay's logger (DelegatingLogger) as PersistentStorage names it.
package cytelin

internal typealias Logger = DelegatingLogger
