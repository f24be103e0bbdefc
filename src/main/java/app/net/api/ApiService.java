/*
 * Contract for a networking client over requests, channels and tags. The methods taking a
 * Continuation are Kotlin suspend functions seen from Java, so each returns either its result or a
 * suspension marker.
 */
package app.net.api;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import app.net.channel.ApiChannel;
import app.net.model.RequestData;
import app.net.request.ApiRequest;

import java.io.IOException;
import java.util.List;

public interface ApiService {
    Object fetchAll(kotlin.coroutines.Continuation continuation);

    List getEntries();

    ApiChannel openChannel(ApiRequest request, ApiRequestBase channel, CoroutineScope scope, CoroutineDispatcher dispatchers);

    /**
     * Declared to throw IOException, so Java callers must handle transport failures.
     */
    Object sendRequest(Object request, kotlin.coroutines.Continuation continuation) throws IOException;

    String describe(RequestTag tag);

    void setLabel(RequestTag tag, String label);

    Object submit(RequestData flow, kotlin.coroutines.Continuation continuation);
}
