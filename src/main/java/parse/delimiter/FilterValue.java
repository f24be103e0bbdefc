package parse.delimiter;

/**
 * A run of delimiter characters while emphasis is matched; length is how many of its characters
 * are still unused.
 */
public class FilterValue {
    public int length;
}
