/*
 * Fling decay math in two models. flingInfo and splineDeceleration estimate distance and duration
 * from a spline-style formula that uses friction times deceleration. The FlingDecay methods use
 * exponential decay v·e^(deceleration·t), with friction acting as the stop threshold. Incoming
 * times are nanoseconds and are converted to whole milliseconds before use.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class FlingDecayCalculator implements FlingDecay {
    public final float friction;
    public final float deceleration;

    public FlingDecayCalculator() {
        this.friction = Math.max(1e-07f, Math.abs(0.1f));
        // With no arguments, friction is 0.1 and deceleration is -4.2, so velocity shrinks by a
        // factor of e^-4.2, about 0.015, each second.
        this.deceleration = Math.max(0.0001f, 1.0f) * -4.2f;
    }

    public FlingDecayCalculator(float friction, Density context) {
        this.friction = friction;

        float dimensions = context.getScale();

        float deceleration = FlingConstants.DECELERATION_RATE;


        // Scales the constant by the density's scale, which gives a positive value; for a scale of
        // 2 it is about 1.04e5.
        this.deceleration = 386.0878f * dimensions * 160.0f * 0.84f;
    }

    public FlingInfo flingInfo(float velocity) {
        double decelerationLog = splineDeceleration(velocity);
        double rate = FlingConstants.DECELERATION_RATE;
        double rateMinusOne = rate - 1.0;
        double physicalFriction = friction * deceleration;
        // Distance is exp(rate/(rate-1)·l)·friction·deceleration and duration is exp(l/(rate-1))
        // seconds, where l is the log returned by splineDeceleration.
        float distance = (float) (Math.exp(rate / rateMinusOne * decelerationLog) * physicalFriction);
        long durationMillis = (long) (Math.exp(decelerationLog / rateMinusOne) * 1000.0);
        return new FlingInfo(velocity, distance, durationMillis);
    }

    public double splineDeceleration(float velocity) {
        float physicalFriction = friction * deceleration;
        return Math.log((double) (Math.abs(velocity) * 0.35f) / physicalFriction);
    }

    @Override
    public float getFriction() {
        return friction;
    }

    @Override
    public float getPosition(float startPosition, float startVelocity) {
        if (Math.abs(startVelocity) <= friction) {
            return startPosition;
        }

        // exp(deceleration·t/deceleration) reduces to |friction/startVelocity|, so the result is
        // where the exponential path stops once speed has fallen to friction. With the defaults, a
        // startVelocity of 100 gives a factor of 0.001 and a result of startPosition plus about
        // 23.79.
        double t = Math.log(Math.abs(friction / startVelocity));
        double ratio = t / deceleration;

        float decay = deceleration;
        double expDecay = Math.exp(decay * (ratio * 1000.0) / 1000.0);

        return (startVelocity / decay) * (float) expDecay + (startPosition - startVelocity / decay);
    }

    @Override
    public float getValueAtTime(float initialVelocity, long playTime) {
        // Integer division drops the sub-millisecond part of playTime.
        long timeMs = playTime / 1_000_000L;
        float factor = deceleration;

        double expTerm = Math.exp(factor * (timeMs / 1000.0f));

        return initialVelocity * (float) expTerm;
    }

    @Override
    public float getPositionAtTime(float startPosition, float initialVelocity, long playTime) {
        long timeMs = playTime / 1_000_000L;
        float dec = deceleration;

        float v0 = initialVelocity;
        float p0 = startPosition;

        float decayTerm = v0 / dec;
        double expTerm = Math.exp(dec * timeMs / 1000.0f);

        // This equals p0 + v0/dec·(e^(dec·t) - 1), which is p0 at t = 0.
        return decayTerm * (float) expTerm + (p0 - decayTerm);
    }

    @Override
    public long getDurationNanos(float initialVelocity) {
        float thresholdVelocity = friction;
        float absInitialVelocity = Math.abs(initialVelocity);

        float ratio = thresholdVelocity / absInitialVelocity;

        float logRatio = (float) Math.log(ratio);

        // Time for the speed to decay to friction. With the defaults, a velocity of 100 gives
        // ln(0.001) ≈ -6.908, and times 1000 over -4.2 that is about 1644.7 ms; the cast truncates
        // this to 1644 before scaling, giving 1,644,000,000 ns.
        float timeMillis = logRatio * 1000.0f / deceleration;

        return (long) timeMillis * 1_000_000L;
    }
}
