package app.plugins

/**
 * A plugin configuration block: runs [block] on the plugin's config. [kind] only labels which
 * plugin the block was built for.
 */
class PluginSetup(val kind: Int, private val block: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(config: Any?) {
        (block as (Any?) -> Any?).invoke(config)
    }
}
