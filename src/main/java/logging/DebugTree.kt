// logging.DebugTree: timber.log.Timber.DebugTree under its obfuscated name.
package logging

typealias DebugTree = timber.log.Timber.DebugTree
