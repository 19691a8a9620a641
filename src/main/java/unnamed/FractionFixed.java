package unnamed;

/** A fixed size as a fraction of the available space (negative for "not set"). */
public final class FractionFixed {
    public final float fraction;

    /**
     * The value is stored as given, with no range check here.
     */
    public FractionFixed(float fraction) {
        this.fraction = fraction;
    }
}
