/*
 * Fenced code block holding its text in content; accept dispatches through a NodeRenderer cast.
 */
package app.markdown.ast;

import app.viewstate.NodeRenderer;
import app.viewstate.NodeVisitor;

public final class FencedCodeBlock extends BlockNode {

    public String content;

    @Override // app.markdown.ast.Node
    public void accept(NodeVisitor nodeVisitor) {
        ((NodeRenderer) nodeVisitor).visit(this);
    }
}
