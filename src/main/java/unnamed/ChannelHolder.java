/*
 * Carries a single sink target, exposed through a public final field for callers to read.
 */
package unnamed;

public final class ChannelHolder {

    public final SinkTarget sink;

    public ChannelHolder(SinkTarget target, ClickHandler handler) {
        this.sink = target;
    }
}
