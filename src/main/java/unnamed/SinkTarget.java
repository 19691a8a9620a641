package unnamed;

/**
 * The sink a ChannelHolder keeps; its callers read no member of it.
 */
public interface SinkTarget {
}
