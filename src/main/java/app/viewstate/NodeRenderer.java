/*
 * Walks a markdown syntax tree depth-first. visitChildren steps through a node's child list from
 * firstChild along next and hands each child to this visitor through its accept. Each visit
 * overload by default calls visitChildren again on its own node. A subclass produces output by
 * overriding the overloads for the node types it renders; any overload it leaves alone just
 * descends, so that node's children are still reached. Nodes are met in document order, each
 * parent before its descendants.
 */
package app.viewstate;

import app.markdown.ast.BlockQuote;
import app.markdown.ast.BracketDelimiter;
import app.markdown.ast.Document;
import app.markdown.ast.Emphasis;
import app.markdown.ast.EmphasisDelimiter;
import app.markdown.ast.FencedCodeBlock;
import app.markdown.ast.HeadingBlock;
import app.markdown.ast.HtmlBlock;
import app.markdown.ast.ImageNode;
import app.markdown.ast.IndentedCodeBlock;
import app.markdown.ast.InlineHtml;
import app.markdown.ast.LeafNode;
import app.markdown.ast.LineBreak;
import app.markdown.ast.LinkNode;
import app.markdown.ast.ListBlock;
import app.markdown.ast.LiteralText;
import app.markdown.ast.Node;
import app.markdown.ast.Paragraph;
import app.markdown.ast.RawContentNode;
import app.markdown.ast.SoftBreak;
import app.markdown.ast.StrongEmphasis;
import app.markdown.ast.ThematicBreak;

/**
 * Visitor with one overload per node type of app.markdown.ast. Each overload by default walks the
 * node's children in order; a renderer overrides the ones it turns into output.
 */
public abstract class NodeRenderer implements NodeVisitor {

    /**
     * Visits the children of the node. The next sibling is read before the child is visited, so
     * a visit that unlinks or moves the child does not end the walk.
     */
    public void visitChildren(Node parent) {
        // A node with no children has a null firstChild, so the loop does not run and the call
        // returns at once.
        Node node = parent.firstChild;
        while (node != null) {
            // Because next is taken before the visit, a node inserted right after the current
            // child during its visit is not reached in this walk.
            Node next = node.next;
            // accept is where the child hands itself to this visitor; the overload for its type
            // then decides whether to recurse further.
            node.accept(this);
            node = next;
        }
    }

    public void visit(BlockQuote blockQuote) {
        visitChildren(blockQuote);
    }

    public void visit(BracketDelimiter bracketDelimiter) {
        visitChildren(bracketDelimiter);
    }

    /**
     * An override that does not call visitChildren stops the walk at that node, which here would
     * skip the whole tree below the root.
     */
    public void visit(Document document) {
        visitChildren(document);
    }

    public void visit(Emphasis emphasis) {
        visitChildren(emphasis);
    }

    public void visit(EmphasisDelimiter emphasisDelimiter) {
        visitChildren(emphasisDelimiter);
    }

    public void visit(FencedCodeBlock fencedCodeBlock) {
        visitChildren(fencedCodeBlock);
    }

    public void visit(HeadingBlock headingBlock) {
        visitChildren(headingBlock);
    }

    public void visit(HtmlBlock htmlBlock) {
        visitChildren(htmlBlock);
    }

    public void visit(ImageNode imageNode) {
        visitChildren(imageNode);
    }

    public void visit(IndentedCodeBlock indentedCodeBlock) {
        visitChildren(indentedCodeBlock);
    }

    public void visit(InlineHtml inlineHtml) {
        visitChildren(inlineHtml);
    }

    public void visit(LeafNode leafNode) {
        visitChildren(leafNode);
    }

    public void visit(LineBreak lineBreak) {
        visitChildren(lineBreak);
    }

    public void visit(LinkNode linkNode) {
        visitChildren(linkNode);
    }

    public void visit(ListBlock listBlock) {
        visitChildren(listBlock);
    }

    public void visit(LiteralText literalText) {
        visitChildren(literalText);
    }

    public void visit(Paragraph paragraph) {
        visitChildren(paragraph);
    }

    public void visit(RawContentNode rawContentNode) {
        visitChildren(rawContentNode);
    }

    public void visit(SoftBreak softBreak) {
        visitChildren(softBreak);
    }

    public void visit(StrongEmphasis strongEmphasis) {
        visitChildren(strongEmphasis);
    }

    /**
     * None of these overloads produces output, so a renderer that overrides none of them visits
     * every node and emits nothing.
     */
    public void visit(ThematicBreak thematicBreak) {
        visitChildren(thematicBreak);
    }
}
