/*
 * PlatformState holding a resolved platform configuration; it compares, hashes and prints by that
 * configuration alone.
 */
package unnamed;

public final class ResolvedPlatform implements PlatformState {
    public final PlatformConfig platform;

    public ResolvedPlatform(PlatformConfig chatRequest) {
        platform = chatRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A different object is equal only if it is also a ResolvedPlatform whose platform
            // config is equal; an identical reference returns true below.
            return (obj instanceof ResolvedPlatform) && platform.equals(((ResolvedPlatform) obj).platform);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return platform.hashCode();
    }

    @Override
    public final String toString() {
        return "Resolved(platform=" + platform + ")";
    }
}
