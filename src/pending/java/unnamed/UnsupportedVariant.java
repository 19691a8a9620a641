/*
 * Stream reader variant whose cipher creation always throws ClassCastException; its constructor
 * only hands its three arguments to the superclass.
 */
package unnamed;

public final class UnsupportedVariant extends EncryptedStreamReader {
    public UnsupportedVariant(PairSequence pairSequence, PairSequence pairSequence2, ObjectHolder cFunction) {
        super(pairSequence, pairSequence2, cFunction);
    }

    @Override
    public final DelegatingAdapter createCipher(Input input) {
        throw new ClassCastException();
    }
}
