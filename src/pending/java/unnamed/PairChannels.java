/*
 * Holds two new data channels; flush completes only the first one, with the DONE signal.
 */
package unnamed;

public final class PairChannels {
    public final DataChannel first;
    public final DataChannel second;

    public PairChannels() {
        this.first = new DataChannel();
        this.second = new DataChannel();
    }

    public final void flush() {
        this.first.complete(SignalConstants.DONE);
    }
}
