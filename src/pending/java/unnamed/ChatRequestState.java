/*
 * Mutable holder that pairs a request record and a response with a count.
 */
package unnamed;

public final class ChatRequestState {
    public RequestRecord request;
    public int count;
    public ResponseRecord response;
}
