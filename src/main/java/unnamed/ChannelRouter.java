package unnamed;

/**
 * The agent's channel router (graph binding 78): one instance for the whole process, which the
 * graph hands out as is.
 */
public final class ChannelRouter {
    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    public static final ChannelRouter INSTANCE = new ChannelRouter();

    private ChannelRouter() {
        super();
    }
}
