package app.textmeasure;

import parse.delimiter.e_2;

import app.markdown.ast.x_2;

/**
 * Implementations supply the delimiter characters, the spacing and the ordering that are used when
 * segments are measured.
 */
public interface SegmentMeasurer {
    int compareSegments(e_2 segment1, e_2 segment2);

    char endCharacter();

    void measureSegment(x_2 segment, x_2 segment2, int padding);

    int spacing();

    char startCharacter();
}
