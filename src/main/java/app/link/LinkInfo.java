package app.link;

import android.text.style.URLSpan;

/**
 * A {@link URLSpan} together with its text and two positions.
 */
public final class LinkInfo {

    /**
     * The span together with its text. start and end are two positions stored with it.
     */
    public URLSpan span;

    public String text;

    public int start;
    public int end;

}
