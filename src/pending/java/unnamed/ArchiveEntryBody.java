/*
 * Request sender whose body is a byte array already in memory, so it reports itself as buffered.
 */
package unnamed;

public final class ArchiveEntryBody extends RequestSender {
    public final boolean buffered;

    public ArchiveEntryBody(ClientConfig2 clientConfig2, HttpRequestInfo requestInfo, HttpExchange httpExchange, byte[] bArr) {
        super(clientConfig2);
        requestPart = new RequestPart(this, requestInfo, 1);
        bodyPart = new BodyPart(this, bArr, httpExchange);
        int length = bArr.length;
        // Records the described exchange, the body's byte count and the request method.
        RequestStats.record(ObservableTask.describe(httpExchange), length, requestInfo.getMethod());
        this.buffered = true;
    }

    @Override
    public final boolean isBuffered() {
        return this.buffered;
    }
}
