/*
 * List block recording its bullet character, marker padding, marker start and delimiter, plus a
 * list type name; markerDelimiter stays null until something sets it.
 */
package app.markdown.ast;

import app.viewstate.NodeRenderer;
import app.viewstate.NodeVisitor;

public final class ListBlock extends BlockNode {

    public char bulletChar;
    public int markerPadding;
    public int markerStart;
    public String markerDelimiter = null;

    public String listTypeName;

    @Override // app.markdown.ast.Node
    public void accept(NodeVisitor nodeVisitor) {
        ((NodeRenderer) nodeVisitor).visit(this);
    }
}
