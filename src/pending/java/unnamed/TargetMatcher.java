package unnamed;

/**
 * Records whether the target instance was ever passed, compared by identity.
 */
public final class TargetMatcher implements RequestBuilder {
    public final TimedFactory target;
    public boolean sawTarget;

    public TargetMatcher(TimedFactory target) {
        this.target = target;
    }

    @Override
    public final void accept(AccessibilityKey key, Object value) {
        // Uses reference equality, so an equal but distinct object does not count.
        if (value == this.target) {
            this.sawTarget = true;
        }
    }
}
