package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The exception of a {@code when} over an enum that met a value none of its branches covers. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        // Always throws, so no code after a call to this ever runs.
        throw new NoWhenBranchMatchedException();
    }
}
