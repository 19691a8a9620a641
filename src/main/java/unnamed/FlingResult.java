/*
 * Immutable pair of float coefficients with value-based equals, hashCode and toString.
 */
package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        super();
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingResult)) return false;
        FlingResult f2 = (FlingResult) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(distanceCoefficient, f2.distanceCoefficient) != 0) return false;
        return Float.compare(velocityCoefficient, f2.velocityCoefficient) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the two fields as hash(distance) * 31 + hash(velocity).
        int result = Float.hashCode(distanceCoefficient);
        return Float.hashCode(velocityCoefficient) + result * 31;
    }

    @Override
    public String toString() {
        return "FlingResult(distanceCoefficient=" + distanceCoefficient + ", velocityCoefficient=" + velocityCoefficient + ')';
    }
}
