// node: androidx.compose.ui.node's traversal (TraversableNode.findNearestAncestor) as the plain function the nested
// scroll code calls.
package node

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor as nearestAncestor

/** The nearest ancestor of [node] with the same traverse key, or null. */
fun <T : TraversableNode> findNearestAncestor(node: T): T? = node.nearestAncestor()
