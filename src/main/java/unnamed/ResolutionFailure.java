/*
 * Carries why a platform lookup failed as a PlatformState; two failures are equal exactly when
 * their reasons are the same constant.
 */
package unnamed;

/** A platform lookup that found no usable model, with the reason. */
public final class ResolutionFailure implements PlatformState {
    public final ResolutionReason reason;

    public ResolutionFailure(ResolutionReason reason) {
        // Fails with NullPointerException on a null reason, so reason is never null.
        reason.getClass();
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ResolutionFailure && this.reason == ((ResolutionFailure) other).reason);
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "ResolutionFailure(reason=" + this.reason + ")";
    }
}
