package app.viewstate;

/**
 * Visitor of the app.markdown.ast tree. Nodes hand themselves to it in accept; the overloads
 * that take each node type are on NodeRenderer, which every visitor in the app is.
 */
public interface NodeVisitor {
}
