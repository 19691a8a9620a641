package unnamed;

/**
 * The store StateSource (binding 8) reads its channels from (graph binding 9); one instance for the app.
 * No caller reads a member of it yet; the graph keeps the one instance.
 */
public final class ChannelStore {
}
