/*
 * Emphasis delimiter run holding its delimiter character; accept casts the visitor to
 * NodeRenderer.
 */
package app.markdown.ast;

import app.viewstate.NodeRenderer;
import app.viewstate.NodeVisitor;

public final class EmphasisDelimiter extends DelimiterRun {

    public char delimiterChar;

    @Override // app.markdown.ast.Node
    public void accept(NodeVisitor nodeVisitor) {
        ((NodeRenderer) nodeVisitor).visit(this);
    }
}
