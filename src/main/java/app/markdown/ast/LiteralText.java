/*
 * Plain text node whose literal is set at construction but stays writable afterwards.
 */
package app.markdown.ast;

import app.viewstate.NodeRenderer;
import app.viewstate.NodeVisitor;

public final class LiteralText extends Node {

    public String literal;

    public LiteralText(String literal) {
        this.literal = literal;
    }

    @Override // app.markdown.ast.Node
    public void accept(NodeVisitor nodeVisitor) {
        ((NodeRenderer) nodeVisitor).visit(this);
    }

    @Override // app.markdown.ast.Node
    public String getAttributesString() {
        return "literal=" + this.literal;
    }
}
