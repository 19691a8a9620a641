package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Failure helpers of the generated deserializers.
 */
public final class RecoveryStrategyData {
    private RecoveryStrategyData() {
    }

    /** An element index the descriptor does not know: decoding fails. */
    public static Void failUnknownIndex(int index) {
        // Always throws; the Void return type only lets a caller write the call as an expression.
        throw new UnknownFieldException(index);
    }
}
