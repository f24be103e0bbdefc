// fp.Timber: timber.log.Timber, whose Forest companion R8 renamed to the static field a (an fp.b_2).
package fp;

public final class Timber {
    public static final b_2 a = new b_2();

    private Timber() {
    }
}
