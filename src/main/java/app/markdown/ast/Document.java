/*
 * Document node; as a BlockNode it rejects inline parents, and accept needs a NodeRenderer
 * visitor.
 */
package app.markdown.ast;

import app.viewstate.NodeRenderer;
import app.viewstate.NodeVisitor;

public final class Document extends BlockNode {
    @Override // app.markdown.ast.Node
    public void accept(NodeVisitor nodeVisitor) {
        ((NodeRenderer) nodeVisitor).visit(this);
    }
}
