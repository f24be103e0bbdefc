/*
 * Base of delimiter runs; as a BlockNode it only takes block parents.
 */
package app.markdown.ast;

public abstract class DelimiterRun extends BlockNode {
    public boolean canOpen;
}
