/*
 * Image node whose destination and title are fixed at construction; accept casts the visitor to
 * NodeRenderer before dispatching.
 */
package app.markdown.ast;

import app.viewstate.NodeRenderer;
import app.viewstate.NodeVisitor;

public final class ImageNode extends Node {
    public final String destination;
    public final String title;

    public ImageNode(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override // app.markdown.ast.Node
    public void accept(NodeVisitor nodeVisitor) {
        ((NodeRenderer) nodeVisitor).visit(this);
    }

    @Override // app.markdown.ast.Node
    public String getAttributesString() {
        return "destination=" + this.destination + ", title=" + this.title;
    }
}
