package unnamed;

/** The companion object of ProjectionSource, reached as ProjectionSource.Companion. */
public final class ProjectionSourceCompanion {
    public static final ProjectionSourceCompanion Companion = new ProjectionSourceCompanion();

    /**
     * The constructor is private, so Companion is the only instance.
     */
    private ProjectionSourceCompanion() {
    }
}
