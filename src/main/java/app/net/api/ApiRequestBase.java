/*
 * Abstract base for API requests; its constructor stores only hashKey, set to a fixed string
 * literal.
 */
package app.net.api;

import app.net.transport.RequestExecutor;

public abstract class ApiRequestBase {
    public final String hashKey;

    public ApiRequestBase(String methodName, AccountViewModel provider, RequestKey key, RequestPolicy policy, AccountViewModel provider2, RequestExecutor executor) {
        super();
        this.hashKey = "YOUR_API_KEY";
    }
}
