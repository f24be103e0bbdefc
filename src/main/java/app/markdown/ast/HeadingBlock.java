/*
 * Heading block carrying its level; accept casts the visitor to NodeRenderer before dispatching.
 */
package app.markdown.ast;

import app.viewstate.NodeRenderer;
import app.viewstate.NodeVisitor;

public final class HeadingBlock extends BlockNode {
    public int level;

    @Override // app.markdown.ast.Node
    public void accept(NodeVisitor nodeVisitor) {
        ((NodeRenderer) nodeVisitor).visit(this);
    }
}
