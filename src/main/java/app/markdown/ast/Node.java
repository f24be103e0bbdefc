/*
 * Tree node linked to its parent, first and last child, and previous and next sibling; appendChild
 * and unlink keep these links consistent, and accept lets a visitor dispatch on the concrete type.
 */
package app.markdown.ast;

import app.viewstate.NodeVisitor;

public abstract class Node {
    public Node firstChild;
    public Node lastChild;
    public Node next;
    public Node parent;
    public Node prev;

    public Node() {
        this.parent = null;
        this.firstChild = null;
        this.lastChild = null;
        this.prev = null;
        this.next = null;
    }

    public abstract void accept(NodeVisitor nodeVisitor);

    public final void appendChild(Node node) {
        // Detaching first keeps the node out of any old sibling chain; a node already under this
        // parent is moved to the end.
        node.unlink();
        node.setParent(this);
        Node node2 = this.lastChild;
        // Example: with children A and B, appending C sets B.next to C and C.prev to B, and makes
        // C the last child.
        if (node2 != null) {
            node2.next = node;
            node.prev = node2;
            this.lastChild = node;
        } else {
            this.firstChild = node;
            this.lastChild = node;
        }
    }

    public Node getParent() {
        return this.parent;
    }

    public String getAttributesString() {
        return "";
    }

    public final void unlink() {
        Node node = this.prev;
        // With no previous sibling this was the first child, so the parent's firstChild moves to
        // next; the node's own children stay attached.
        if (node != null) {
            node.next = this.next;
        } else {
            Node node2 = this.parent;
            if (node2 != null) {
                node2.firstChild = this.next;
            }
        }
        Node node3 = this.next;
        if (node3 != null) {
            node3.prev = node;
        } else {
            Node node4 = this.parent;
            if (node4 != null) {
                node4.lastChild = node;
            }
        }
        this.parent = null;
        this.next = null;
        this.prev = null;
    }

    public void setParent(Node node) {
        this.parent = node;
    }

    public final String toString() {
        return getClass().getSimpleName() + "{" + getAttributesString() + "}";
    }
}
