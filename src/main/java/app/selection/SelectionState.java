/*
 * Holds a text selection as a packed start/end range and moves it in response to navigation
 * commands. Each command first clears the cached x in state, does nothing on empty text, computes
 * a target offset and collapses the selection there through setSelection. Offsets are stored in
 * original-text coordinates while the layout works in transformed ones, so every layout query goes
 * through offsetMapping in both directions. Line and word queries return null when there is no
 * layout. getVerticalOffset fills the x cache on first use and reuses it until a command clears
 * it.
 */
package app.selection;

import app.compose.node.ComposeNodeSetter;
import app.direction.TextDirection;
import app.input.OffsetMapping;
import app.layout.AnnotatedText;
import app.layout.LineLayout;
import app.layout.TextLayout;
import app.layout.TextRange;
import app.math.IntMath;
import proxy.ProxyBase;
import runtime.Intrinsics;

public abstract class SelectionState {
    public final AnnotatedText initialText;
    /**
     * Selection given at construction, with start in the high 32 bits. collapseSelectionToEnd
     * still reads its start after later moves.
     */
    public final long selection;
    public final TextLayout layout;
    public final OffsetMapping offsetMapping;
    /**
     * Cached x position. Every selection command sets it to null, so the next getVerticalOffset
     * recomputes it.
     */
    public final CachedValue state;
    /**
     * Current selection, packed as start and end by IntMath.pack. It starts equal to selection.
     */
    public long selectionRange;
    public final AnnotatedText text;

    public SelectionState(AnnotatedText initialText, long selection, TextLayout layout, OffsetMapping offsetMapping, CachedValue state) {
        this.initialText = initialText;
        this.selection = selection;
        this.layout = layout;
        this.offsetMapping = offsetMapping;
        this.state = state;
        selectionRange = selection;
        this.text = initialText;
    }

    /**
     * Start boundary of the line holding the selection's end, in original coordinates. The end is
     * mapped into layout coordinates, its line is found, and the boundary is mapped back.
     */
    public final Integer getLineStartOffset() {
        TextLayout layout = this.layout;
        if (layout != null) {
            int offset = TextRange.endOf(this.selectionRange);
            OffsetMapping mapping = this.offsetMapping;
            int line = layout.getLineForOffset(mapping.originalToTransformed(offset));
            return mapping.transformedToOriginal(layout.getLineBoundary(line, true));
        }
        return null;
    }

    /**
     * End of the line holding the selection's start, found the same way through getLineEnd.
     */
    public final Integer getLineEndOffset() {
        TextLayout layout = this.layout;
        if (layout != null) {
            int offset = TextRange.startOf(this.selectionRange);
            OffsetMapping mapping = this.offsetMapping;
            int line = layout.getLineForOffset(mapping.originalToTransformed(offset));
            return mapping.transformedToOriginal(layout.getLineEnd(line));
        }
        return null;
    }

    /**
     * Offset of the first word boundary after the cursor, in original coordinates, or the text
     * length once the cursor reaches the end. The probe index is clamped to the last character.
     * While the boundary's caret sits at or before the cursor, the cursor moves on by one and the
     * lookup repeats. For example, a cursor of 5 in 5-character text returns 5 at once.
     */
    public final Integer getNextWordStart() {
        TextLayout layout = this.layout;
        if (layout != null) {
            int cursor = getCursorOffset();
            // Step forward until the word boundary lies past the cursor.
            while (true) {
                AnnotatedText annotated = this.initialText;
                int result;
                if (cursor >= annotated.length()) {
                    result = annotated.length();
                } else {
                    int i = this.text.text.length() - 1;
                    if (cursor <= i) {
                        i = cursor;
                    }
                    long wordBoundary = layout.getWordBoundary(i);
                    if (TextRange.caretOf(wordBoundary) <= cursor) {
                        cursor++;
                        continue;
                    }
                    result = this.offsetMapping.transformedToOriginal(TextRange.caretOf(wordBoundary));
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Backward mirror of getNextWordStart. The cursor steps back by one until the boundary's start
     * (the high 32 bits) lies before it, and 0 is returned once the cursor reaches 0.
     */
    public final Integer getPreviousWordStart() {
        TextLayout layout = this.layout;
        if (layout != null) {
            int cursor = getCursorOffset();
            // Step backward until the word boundary starts before the cursor.
            while (true) {
                int result;
                if (cursor <= 0) {
                    result = 0;
                } else {
                    int i = this.text.text.length() - 1;
                    if (cursor <= i) {
                        i = cursor;
                    }
                    long wordBoundary = layout.getWordBoundary(i);
                    int unused = TextRange.DEFAULT;
                    int start = (int) (wordBoundary >> 32);
                    if (start >= cursor) {
                        cursor--;
                        continue;
                    }
                    result = this.offsetMapping.transformedToOriginal(start);
                }
                return result;
            }
        }
        return null;
    }

    /**
     * True unless the paragraph at the cursor is right-to-left. With no layout the null differs
     * from Rtl, so left-to-right is reported.
     */
    public final boolean isLtrDirection() {
        TextLayout layout = this.layout;
        return (layout != null ? layout.getParagraphDirection(getCursorOffset()) : null) != TextDirection.Rtl;
    }

    /**
     * Offset reached by moving i lines from the cursor's line; for example, i = -1 targets the
     * previous line. Moving above the first line gives 0, and moving past the last line gives the
     * text length.
     */
    public final int getVerticalOffset(TextLayout layout, int i) {
        int cursor = getCursorOffset();
        CachedValue cached = this.state;
        // The x of the cursor's bidi run is stored only when nothing is cached, so later calls
        // reuse the first x until a command clears it.
        if (cached.value == null) {
            cached.value = layout.getBidiRun(cursor).value;
        }
        int line = layout.getLineForOffset(cursor) + i;
        if (line < 0) {
            return 0;
        }
        LineLayout lines = layout.lines;
        if (line >= lines.lineCount) {
            return this.text.text.length();
        }
        // One pixel below the line top is used as the probe y for the target line.
        float top = layout.getLineTop(line) + 1;
        Number cachedValue = cached.value;
        Intrinsics.checkNotNull(cachedValue);
        float floatValue = cachedValue.floatValue();
        boolean ltrDirection = isLtrDirection();
        // Left-to-right text uses the vertical position lookup only when x is left of the target
        // line's left edge, and right-to-left text only when x is past the right edge. Otherwise
        // layout.getLineBoundary(line, true) is returned.
        if ((!ltrDirection || floatValue < layout.getLineLeft(line)) && (ltrDirection || floatValue > layout.getLineRight(line))) {
            int lineForVertical = lines.getLineForVertical(ComposeNodeSetter.pack(cachedValue.floatValue(), top));
            return this.offsetMapping.transformedToOriginal(lineForVertical);
        }
        return layout.getLineBoundary(line, true);
    }

    /**
     * Moves to the preceding word end in left-to-right text and to the preceding word start
     * otherwise.
     */
    public final void selectLeft() {
        this.state.value = null;
        boolean z = this.text.text.length() > 0;
        if (z) {
            if (isLtrDirection()) {
                selectLeftWordEnd();
            } else {
                selectLeftWordStart();
            }
        }
    }

    /**
     * Moves to the previous word start (through selectDown) in left-to-right text and to the next
     * word start (through selectUp) otherwise.
     */
    public final void selectRight() {
        this.state.value = null;
        boolean z = this.text.text.length() > 0;
        if (z) {
            if (isLtrDirection()) {
                selectDown();
            } else {
                selectUp();
            }
        }
    }

    /**
     * Collapses the selection at the start of the word before the caret. A -1 from the search
     * leaves the selection unchanged.
     */
    public final void selectLeftWordStart() {
        this.state.value = null;
        AnnotatedText annotated = this.text;
        if ((!(annotated.text.length() == 0)) == true) {
            String plainText = annotated.text;
            int precedingWordStart = ProxyBase.findPrecedingWordStart(TextRange.caretOf(this.selectionRange), plainText);
            if (precedingWordStart != -1) {
                setSelection(precedingWordStart, precedingWordStart);
            }
        }
    }

    /**
     * Collapses at the end of the word after the selection's end. If the search returns that end
     * itself and it is not the text end, the search repeats from one past it, so a caret already
     * at a word end moves on. For example, an end of 3 returned as 3 in 10-character text retries
     * from 4.
     */
    public final void selectRightWordEnd() {
        this.state.value = null;
        AnnotatedText annotated = this.text;
        if ((!(annotated.text.length() == 0)) == true) {
            int endOf = TextRange.endOf(this.selectionRange);
            String plainText = annotated.text;
            int findFollowingWordEnd = ProxyBase.findFollowingWordEnd(endOf, plainText);
            if (findFollowingWordEnd == TextRange.endOf(this.selectionRange) && findFollowingWordEnd != plainText.length()) {
                findFollowingWordEnd = ProxyBase.findFollowingWordEnd(findFollowingWordEnd + 1, plainText);
            }
            setSelection(findFollowingWordEnd, findFollowingWordEnd);
        }
    }

    /**
     * Collapses at the next word start. Without a layout the lookup is null and nothing changes.
     */
    public final void selectUp() {
        this.state.value = null;
        boolean z = this.text.text.length() > 0;
        if (z) {
            Number nextWordStart = getNextWordStart();
            if (nextWordStart != null) {
                int intValue = nextWordStart.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    /**
     * Collapses at the preceding word end found from the caret. A -1 leaves the selection as it
     * is.
     */
    public final void selectLeftWordEnd() {
        this.state.value = null;
        AnnotatedText annotated = this.text;
        if ((!(annotated.text.length() == 0)) == true) {
            String plainText = annotated.text;
            int precedingWordEndAt = ProxyBase.findPrecedingWordEndAt(TextRange.caretOf(this.selectionRange), plainText);
            if (precedingWordEndAt != -1) {
                setSelection(precedingWordEndAt, precedingWordEndAt);
            }
        }
    }

    /**
     * Backward counterpart of selectRightWordEnd: when the search returns the start itself and it
     * is not 0, the search repeats from one before it.
     */
    public final void selectPreviousWordEnd() {
        this.state.value = null;
        AnnotatedText annotated = this.text;
        if ((!(annotated.text.length() == 0)) == true) {
            int startOf = TextRange.startOf(this.selectionRange);
            String plainText = annotated.text;
            int findPrecedingWordEnd = ProxyBase.findPrecedingWordEnd(startOf, plainText);
            if (findPrecedingWordEnd == TextRange.startOf(this.selectionRange) && findPrecedingWordEnd != 0) {
                findPrecedingWordEnd = ProxyBase.findPrecedingWordEnd(findPrecedingWordEnd - 1, plainText);
            }
            setSelection(findPrecedingWordEnd, findPrecedingWordEnd);
        }
    }

    /**
     * Collapses at the previous word start. Without a layout nothing changes.
     */
    public final void selectDown() {
        this.state.value = null;
        boolean z = this.text.text.length() > 0;
        if (z) {
            Number previousWordStart = getPreviousWordStart();
            if (previousWordStart != null) {
                int intValue = previousWordStart.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    /**
     * Moves to the preceding word start in left-to-right text and to the preceding word end
     * otherwise.
     */
    public final void selectLeftDirectional() {
        this.state.value = null;
        boolean z = this.text.text.length() > 0;
        if (z) {
            if (isLtrDirection()) {
                selectLeftWordStart();
            } else {
                selectLeftWordEnd();
            }
        }
    }

    /**
     * Moves to the next word start in left-to-right text and to the previous word start otherwise.
     */
    public final void selectRightDirectional() {
        this.state.value = null;
        boolean z = this.text.text.length() > 0;
        if (z) {
            if (isLtrDirection()) {
                selectUp();
            } else {
                selectDown();
            }
        }
    }

    /**
     * Collapses the caret at the end of the text; for 5 characters the range becomes 5..5.
     */
    public final void selectAll() {
        this.state.value = null;
        AnnotatedText annotated = this.text;
        if ((!(annotated.text.length() == 0)) == true) {
            int length = annotated.text.length();
            setSelection(length, length);
        }
    }

    /**
     * Collapses at the start boundary of the line holding the selection's end.
     */
    public final void selectLineStart() {
        this.state.value = null;
        boolean z = this.text.text.length() > 0;
        if (z) {
            Number lineStartOffset = getLineStartOffset();
            if (lineStartOffset != null) {
                int intValue = lineStartOffset.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    /**
     * Goes to the line end in left-to-right text and to the line start otherwise.
     */
    public final void selectLineEndOrStart() {
        this.state.value = null;
        boolean z = this.text.text.length() > 0;
        if (z) {
            if (isLtrDirection()) {
                selectLineEnd();
            } else {
                selectLineStart();
            }
        }
    }

    /**
     * Goes to the line start in left-to-right text and to the line end otherwise.
     */
    public final void selectLineStartOrEnd() {
        this.state.value = null;
        boolean z = this.text.text.length() > 0;
        if (z) {
            if (isLtrDirection()) {
                selectLineStart();
            } else {
                selectLineEnd();
            }
        }
    }

    /**
     * Collapses at the end of the line holding the selection's start.
     */
    public final void selectLineEnd() {
        this.state.value = null;
        boolean z = this.text.text.length() > 0;
        if (z) {
            Number lineEndOffset = getLineEndOffset();
            if (lineEndOffset != null) {
                int intValue = lineEndOffset.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    /**
     * Keeps the start of the construction-time selection and moves the end to the current caret.
     * For example, an initial 2..2 with the caret now at 7 gives 2..7. Unlike the commands, it
     * leaves the cached x in place.
     */
    public final void collapseSelectionToEnd() {
        boolean z = this.text.text.length() > 0;
        if (z) {
            int unused = TextRange.DEFAULT;
            int start = (int) (this.selection >> 32);
            this.selectionRange = IntMath.pack(start, TextRange.caretOf(this.selectionRange));
        }
    }

    /**
     * Packs start and end into selectionRange; equal values give a collapsed caret.
     */
    public final void setSelection(int i, int i2) {
        this.selectionRange = IntMath.pack(i, i2);
    }

    /**
     * Caret of the current range converted into layout coordinates, which the word and direction
     * queries expect.
     */
    public final int getCursorOffset() {
        int caret = TextRange.caretOf(this.selectionRange);
        return this.offsetMapping.originalToTransformed(caret);
    }
}
