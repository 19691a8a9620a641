/*
 * Provides shared empty DER sequence and set instances and builds sequences from a vector.
 */
package unnamed;

public abstract class StateFactory {
    public static final DerSequence EMPTY;
    public static final DerSet EMPTY_DEFAULT;

    static {
        DerSequence emptySequence = new DerSequence();
        emptySequence.cachedLength = -1;
        EMPTY = emptySequence;
        DerSet emptySet = new DerSet();
        emptySet.cachedLength = -1;
        EMPTY_DEFAULT = emptySet;
    }

    public static DerSequence create(ASN1EncodableVector vector) {
        // A vector with fewer than one element returns the shared EMPTY object, so every empty
        // result is the same instance.
        if (vector.size < 1) {
            return EMPTY;
        }
        DerSequence sequence = new DerSequence(vector);
        sequence.cachedLength = -1;
        return sequence;
    }
}
