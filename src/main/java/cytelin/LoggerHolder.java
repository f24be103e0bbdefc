package cytelin;

/**
 * Global slot for the logger in use: each new DelegatingLogger stores itself here.
 */
public final class LoggerHolder {
    public static DelegatingLogger INSTANCE;

    private LoggerHolder() {
    }
}
