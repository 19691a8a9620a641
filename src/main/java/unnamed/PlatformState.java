package unnamed;

/**
 * State of a platform lookup; ResolvedPlatform holds the request of a resolved platform.
 */
public interface PlatformState {
}
