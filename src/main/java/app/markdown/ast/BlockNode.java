/*
 * Base for block-level nodes, whose parent must itself be a block node.
 */
package app.markdown.ast;

public abstract class BlockNode extends Node {
    @Override // app.markdown.ast.Node
    public BlockNode getParent() {
        return (BlockNode) this.parent;
    }

    @Override // app.markdown.ast.Node
    public void setParent(Node node) {
        // appendChild calls this after unlinking the child, so a rejected parent throws
        // IllegalArgumentException with the child already detached.
        if (node instanceof BlockNode) {
            this.parent = node;
        } else {
            throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
        }
    }
}
