package unnamed;

import java.util.NoSuchElementException;

import kotlinx.serialization.UnknownFieldException;

/**
 * Throw helpers of the generated code; each throws and never returns normally.
 */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    /**
     * index is the unexpected element index, placed in the exception's message.
     */
    public static void unknownField(int index) { throw new UnknownFieldException(index); }
    public static void noSuchElement() { throw new NoSuchElementException(); }
}
