/*
 * Block quote node; accept requires a NodeRenderer visitor, since it casts before dispatching.
 */
package app.markdown.ast;

import app.viewstate.NodeRenderer;
import app.viewstate.NodeVisitor;

public final class BlockQuote extends BlockNode {
    @Override // app.markdown.ast.Node
    public void accept(NodeVisitor nodeVisitor) {
        ((NodeRenderer) nodeVisitor).visit(this);
    }
}
