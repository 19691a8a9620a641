/*
 * Computes per-component fling velocity at a play time and writes the values into one reusable
 * vector.
 */
package unnamed;

public final class FlingVelocityTracker {
    public AnimationVector currentVector;
    public AnimationVector velocityVector;
    public AnimationVector initialVector;
    public final FlingSpec flingSpec;
    public final float decelerationRate;

    public FlingVelocityTracker(FlingSpec flingSpec) {
        this.flingSpec = flingSpec;
        // The deceleration rate is read from the spec once, at construction.
        this.decelerationRate = flingSpec.decelerationRate();
    }

    /**
     * On the first call it creates the velocity vector with initialValue's shape. For each
     * component it then asks the spec for the velocity at playTime, starting from that component's
     * initial velocity. The same vector is returned and overwritten on every call, so callers must
     * copy it to keep a result.
     */
    public final AnimationVector calculateVelocity(long playTime, AnimationVector initialValue, AnimationVector initialVelocity) {
        if (this.velocityVector == null) {
            this.velocityVector = initialValue.newInstance();
        }
        AnimationVector vector = this.velocityVector;
        if (vector == null) {
            FlowUtils.throwUninitialized("velocityVector");
            throw null;
        }
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            AnimationVector target = this.velocityVector;
            if (target == null) {
                FlowUtils.throwUninitialized("velocityVector");
                throw null;
            }
            float velocity = initialVelocity.get(i);
            target.set(i, this.flingSpec.velocityAt(velocity, playTime));
        }
        AnimationVector result = this.velocityVector;
        if (result != null) {
            return result;
        }
        FlowUtils.throwUninitialized("velocityVector");
        throw null;
    }
}
