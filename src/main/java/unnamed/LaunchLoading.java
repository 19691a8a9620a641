package unnamed;

/** The start is not known yet: the splash stays and the loading screen shows. */
public final class LaunchLoading implements LaunchState {
    /**
     * Stateless, so this one shared instance serves every use and identity comparison is enough.
     */
    public static final LaunchLoading INSTANCE = new LaunchLoading();

    private LaunchLoading() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
