/*
 * Abstract inline base whose accept casts the visitor to NodeRenderer, so subclasses need not
 * override it.
 */
package app.markdown.ast;

import app.viewstate.NodeRenderer;
import app.viewstate.NodeVisitor;

public abstract class LeafNode extends Node {
    @Override // app.markdown.ast.Node
    public void accept(NodeVisitor nodeVisitor) {
        ((NodeRenderer) nodeVisitor).visit(this);
    }
}
