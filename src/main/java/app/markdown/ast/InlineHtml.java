/*
 * Inline HTML node holding raw text in literal; accept casts the visitor to NodeRenderer.
 */
package app.markdown.ast;

import app.viewstate.NodeRenderer;
import app.viewstate.NodeVisitor;

public final class InlineHtml extends Node {

    public String literal;

    @Override // app.markdown.ast.Node
    public void accept(NodeVisitor nodeVisitor) {
        ((NodeRenderer) nodeVisitor).visit(this);
    }
}
