// af.a: Ktor's empty default configuration blocks (install(plugin) {}, register(type, converter) {}) as R8 kept them.
package af

object a {
    @JvmField
    val d: (Any?) -> Unit = {}

    @JvmField
    val o: (Any?) -> Unit = {}
}
