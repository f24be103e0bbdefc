/*
 * UI event carrying a progress value and a duration as longs. Equality needs both to match, and
 * the hash combines both.
 */
package activation;

public final class UpdateBookmark implements UiEvent {
    public final long duration;
    public final long progress;

    /**
     * Arguments come progress first and duration second, the reverse of the field declaration
     * order. equals, hashCode and toString also use progress first.
     */
    public UpdateBookmark(long progress, long duration) {
        this.progress = progress;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof UpdateBookmark))
            return false;
        UpdateBookmark updateBookmark = (UpdateBookmark) obj;
        if (this.progress != updateBookmark.progress)
            return false;
        if (this.duration != updateBookmark.duration)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32-bit halves, so small non-negative values hash to
        // themselves. For example, progress 5000 and duration 60000 give 5000 * 31 + 60000 =
        // 215000.
        int progressHash = Long.hashCode(this.progress);
        return progressHash * 31 + Long.hashCode(this.duration);
    }

    @Override
    public String toString() {
        long progress = this.progress;
        long duration = this.duration;
        return "UpdateBookmark(progress=" + progress + ", duration=" + duration + ")";
    }
}
