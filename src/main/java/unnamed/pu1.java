package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serialization helper in the call form the generated constructors use: U throws the
 * missing-fields error of the real kotlinx.serialization runtime (never returns).
 */
public final class pu1 {
    private pu1() {
    }

    /**
     * seen has a bit per decoded element and goldenMask a bit per required one; the error names
     * the required elements whose bits are not set.
     */
    public static void U(int seen, int goldenMask, SerialDescriptor descriptor) {
        Parser.throwMissingFields(seen, goldenMask, descriptor);
    }
}
