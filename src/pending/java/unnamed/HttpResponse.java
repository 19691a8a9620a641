/*
 * Holds one HTTP response: the request that produced it, protocol, status code and message,
 * headers, body, handshake, timing, and links to network, cache, prior and follow-up responses.
 * Fields are fixed at construction, and newBuilder copies them into a mutable HttpResponseBuilder
 * so a changed response can be derived. Closing the response closes its body.
 */
package unnamed;

import java.io.Closeable;

public final class HttpResponse implements Closeable {
    public final ResponseBody body;
    public final HttpResponse cacheResponse;
    public final int code;
    public final StreamOwner exchange;
    public final Handshake handshake;
    public final Headers headers;
    public final String message;
    public final NetworkResponse networkResponse;
    public final HttpResponse priorResponse;
    public final Protocol protocol;
    public final Request request;
    public final long sentRequestAtMillis;
    /**
     * Derived once from the code in the constructor.
     */
    public final boolean successful;
    public final HttpResponse followUpResponse;
    public final WorkerDefaults trailers;

    /**
     * Only request, protocol, message, body and trailers are null-checked; the other arguments are
     * stored as given.
     */
    public HttpResponse(Request request, Protocol protocol, String message, int code, Handshake handshake, Headers headers, ResponseBody body, NetworkResponse networkResponse, HttpResponse cacheResponse, HttpResponse priorResponse, HttpResponse followUpResponse, long sentRequestAtMillis, long receivedResponseAtMillis, StreamOwner exchange, WorkerDefaults trailers) {
        request.getClass();
        protocol.getClass();
        message.getClass();
        body.getClass();
        trailers.getClass();
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.followUpResponse = followUpResponse;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
        this.trailers = trailers;
        // True only for codes 200 through 299; for example 204 gives true, while 199 and 304 give
        // false.
        boolean b = 200 <= code && 300 > code;
        this.successful = b;
    }

    /**
     * Declared after the constructor but still assigned in it, like the other final fields.
     */
    public final long receivedResponseAtMillis;

    /**
     * Returns null when the header is absent; the response itself must not be null.
     */
    public static String headerOf(HttpResponse response, String name) {
        response.getClass();
        String value = response.headers.get(name);
        return value == null ? null : value;
    }

    public final HttpResponseBuilder newBuilder() {
        // The builder starts with code -1, ResponseBody.b and the default trailers, and these are
        // then overwritten with this response's values.
        HttpResponseBuilder builder = new HttpResponseBuilder(0);
        builder.code = -1;
        builder.body = ResponseBody.b;
        builder.trailers = WorkerDefaults.DEFAULT;
        builder.request = this.request;
        builder.protocol = this.protocol;
        builder.code = this.code;
        builder.message = this.message;
        builder.handshake = this.handshake;
        // Headers are passed through headers.c() instead of being handed over as they are.
        builder.headers = this.headers.c();
        builder.body = this.body;
        builder.networkResponse = this.networkResponse;
        builder.cacheResponse = this.cacheResponse;
        builder.priorResponse = this.priorResponse;
        builder.followUpResponse = this.followUpResponse;
        builder.sentRequestAtMillis = this.sentRequestAtMillis;
        builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        builder.exchange = this.exchange;
        builder.trailers = this.trailers;
        return builder;
    }

    @Override
    public final void close() {
        // Only the body is closed; linked responses are left untouched.
        this.body.close();
    }

    @Override
    public final String toString() {
        // The URL comes from the request's k field cast to HttpUrl; headers and body are left out
        // of the text.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + ((HttpUrl) this.request.k) + "}";
    }
}
