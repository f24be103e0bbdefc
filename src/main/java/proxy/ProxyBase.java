package proxy;

/**
 * Base that R8 merged the project's task executors into (MainThreadExecutor and
 * MainHandlerHolder, the app's copies of androidx.arch.core's ArchTaskExecutor and
 * DefaultTaskExecutor). The constructor argument is the merged classes' unused extra parameter.
 */
public abstract class ProxyBase {
    public ProxyBase(Object unused) {
    }
}
