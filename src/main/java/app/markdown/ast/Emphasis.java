/*
 * Emphasis node, an inline Node whose accept casts its visitor to NodeRenderer before dispatching.
 */
package app.markdown.ast;

import app.viewstate.NodeRenderer;
import app.viewstate.NodeVisitor;

public final class Emphasis extends Node {
    @Override // app.markdown.ast.Node
    public void accept(NodeVisitor nodeVisitor) {
        ((NodeRenderer) nodeVisitor).visit(this);
    }
}
