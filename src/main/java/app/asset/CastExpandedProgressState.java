/*
 * Immutable pair of playback durations with value equality, so two states with the same numbers
 * compare equal and hash alike.
 */
package app.asset;

public final class CastExpandedProgressState {
    public final long currentDuration;
    public final long totalDuration;

    public CastExpandedProgressState(long currentDuration, long totalDuration) {
        this.currentDuration = currentDuration;
        this.totalDuration = totalDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CastExpandedProgressState)) {
            return false;
        }
        CastExpandedProgressState other = (CastExpandedProgressState) obj;
        if (this.currentDuration != other.currentDuration) {
            return false;
        }
        return this.totalDuration == other.totalDuration;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * hash(current) + hash(total). For example, current 1 and total 2 give 31 + 2
        // = 33, because Long.hashCode of a small non-negative value is the value itself.
        return Long.hashCode(this.totalDuration) + ((Long.hashCode(this.currentDuration)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CastExpandedProgressState(currentDuration=");
        sb.append(this.currentDuration);
        sb.append(", totalDuration=");
        sb.append(this.totalDuration);
        sb.append(")");
        return sb.toString();
    }
}
