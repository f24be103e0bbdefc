/*
 * Bracket delimiter run carrying its length and character; accept needs a NodeRenderer visitor
 * because of the cast.
 */
package app.markdown.ast;

import app.viewstate.NodeRenderer;
import app.viewstate.NodeVisitor;

public final class BracketDelimiter extends DelimiterRun {
    public int length;

    public char delimiterChar;

    @Override // app.markdown.ast.Node
    public void accept(NodeVisitor nodeVisitor) {
        ((NodeRenderer) nodeVisitor).visit(this);
    }
}
