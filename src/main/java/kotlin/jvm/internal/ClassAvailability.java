// kotlin.jvm.internal.ClassAvailability: the "is this class on the class path" check (Class.forName) that R8 moved here, under an invented readable name.
package kotlin.jvm.internal;

public final class ClassAvailability {
    private ClassAvailability() {
    }

    /** True when the named class can be loaded; the second argument (a logger) is not used. */
    public static boolean isClassAvailable(String className, Object logger) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
