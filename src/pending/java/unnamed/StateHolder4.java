package unnamed;

/**
 * Pairs a transport with a helper built with argument 23.
 */
public final class StateHolder4 {
    public final Transport source;
    public final ContentCaptureHelper state;

    public StateHolder4(Transport source) {
        this.source = source;
        this.state = new ContentCaptureHelper(new EntityInsertionAdapter(7), new StatusListener(1), 23);
    }
}
