/*
 * Indented code block holding its text in literal; accept casts the visitor to NodeRenderer.
 */
package app.markdown.ast;

import app.viewstate.NodeRenderer;
import app.viewstate.NodeVisitor;

public final class IndentedCodeBlock extends BlockNode {

    public String literal;

    @Override // app.markdown.ast.Node
    public void accept(NodeVisitor nodeVisitor) {
        ((NodeRenderer) nodeVisitor).visit(this);
    }
}
