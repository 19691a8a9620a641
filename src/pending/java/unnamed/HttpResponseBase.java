/*
 * Abstract HTTP response that is also a CoroutineScope; subclasses supply version, status,
 * timings, body source and sender, and toString reads the URL through the sender.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base HTTP response type; toString shows the request URL and the status.
 */
public abstract  class HttpResponseBase
        implements ResultProvider, CoroutineScope {

    @Override
    public final String toString() {
        // Calls sender() and status() each time, so both must be ready before the response is
        // printed.
        return (((((("HttpResponse[" + sender().requestInfo().getUrl())) + ", ") + status() + "]")));
    }

    public abstract HttpVersion version();

    public abstract  ResponseStatus status();

    public abstract HttpDate requestTime();

    public abstract HttpDate responseTime();

    public abstract Deflater source();

    public abstract RequestSender sender();



}
