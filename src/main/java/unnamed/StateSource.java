package unnamed;

/**
 * Graph binding 8: the state source built over the model repository, the app-context resource
 * holder and the channel store (binding 9). The graph builds it before the job scheduler (binding
 * 7); no caller reads a member of it yet, so it only keeps its three sources.
 */
public final class StateSource {
    public final ModelRepository modelRepository;
    public final ResourceHolder resources;
    public final ChannelStore channels;

    public StateSource(ModelRepository modelRepository, ResourceHolder resources, ChannelStore channels) {
        // A null repository or channel store throws here. The resource holder is not checked, so a
        // null one is kept as given.
        modelRepository.getClass();
        channels.getClass();
        this.modelRepository = modelRepository;
        this.resources = resources;
        this.channels = channels;
    }
}
