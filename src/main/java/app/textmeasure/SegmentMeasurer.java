/*
 * Interface only: implementations compare two filter values, supply start and end characters and a
 * spacing, and take two literal-text segments with a padding.
 */
package app.textmeasure;

import parse.delimiter.FilterValue;

import app.markdown.ast.LiteralText;

public interface SegmentMeasurer {
    int compareSegments(FilterValue segment1, FilterValue segment2);

    char endCharacter();

    void measureSegment(LiteralText segment, LiteralText segment2, int padding);

    int spacing();

    char startCharacter();
}
