/*
 * Groups SegmentMeasurer processors that share one delimiter character and passes each call to the
 * processor chosen by length. addProcessor keeps the list sorted by descending spacing and rejects
 * duplicate spacings. findProcessor returns the first processor whose spacing does not exceed the
 * length. The group's own spacing is minLength, the smallest spacing added.
 */
package parse.delimiter;

import java.util.LinkedList;
import java.util.ListIterator;

import app.markdown.ast.LiteralText;
import app.textmeasure.SegmentMeasurer;

public final class DelimiterProcessors implements SegmentMeasurer {
    public final char delimiter;
    public int minLength = 0;
    // Kept in descending order of minimum length.
    public final LinkedList<SegmentMeasurer> processors = new LinkedList<>();

    public DelimiterProcessors(char delimiter) {
        this.delimiter = delimiter;
    }

    @Override
    public final char startCharacter() {
        return this.delimiter;
    }

    @Override
    public final int spacing() {
        return this.minLength;
    }

    @Override
    public final char endCharacter() {
        return this.delimiter;
    }

    @Override
    public final int compareSegments(FilterValue first, FilterValue second) {
        // The processor is chosen by the first segment's length.
        return this.findProcessor(first.length).compareSegments(first, second);
    }

    @Override
    public final void measureSegment(LiteralText first, LiteralText second, int length) {
        this.findProcessor(length).measureSegment(first, second, length);
    }

    public final void addProcessor(SegmentMeasurer processor) {
        int length = processor.spacing();
        ListIterator<SegmentMeasurer> iterator = this.processors.listIterator();
        boolean added = false;

        while (iterator.hasNext()) {
            int existing = iterator.next().spacing();
            // Processors with a larger spacing are skipped. The first smaller one marks where to
            // insert, and an equal spacing is rejected.
            if (length <= existing) {
                if (length == existing) {
                    throw new IllegalArgumentException("Cannot add two delimiter processors for char '" + this.delimiter + "' and minimum length " + length);
                }
                continue;
            }

            // previous() steps back over the smaller processor so add inserts before it: adding 2
            // to [3, 1] gives [3, 2, 1].
            iterator.previous();
            iterator.add(processor);
            added = true;
            break;
        }

        // Reaching the end means the new processor has the smallest spacing, so it goes at the
        // tail and becomes minLength. The first add to an empty list lands here too.
        if (!added) {
            this.processors.add(processor);
            this.minLength = length;
        }
    }

    /**
     * Walks in descending order and returns the largest spacing not above length. With [3, 1],
     * length 2 picks 1, and length 0 falls back to the first entry, 3. getFirst throws
     * NoSuchElementException if nothing was added.
     */
    public final SegmentMeasurer findProcessor(int length) {
        for (SegmentMeasurer processor : this.processors) {
            if (processor.spacing() <= length) {
                return processor;
            }
        }

        return this.processors.getFirst();
    }
}
