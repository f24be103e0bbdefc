// node.NodeSetters: androidx.compose.ui.node.ComposeUiNode.Companion's node constructor and setters (g2.e_2) under
// invented names.
package node

object NodeSetters {
    @JvmField
    val FACTORY = g2.e_2.b

    @JvmField
    val SET_POLICY = g2.e_2.f

    @JvmField
    val SET_LOCALS = g2.e_2.e

    @JvmField
    val SET_KEY = g2.e_2.i

    @JvmField
    val SET_MODIFIER = g2.e_2.c
}
