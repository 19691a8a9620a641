package unnamed;

import java.util.Objects;

public final class FailureHolder {
    public final Throwable cause;

    static {
        // The instance built here is thrown away at once. Building it still constructs the
        // FailureThrowable during class initialization.
        new FailureHolder(new FailureThrowable("Failure occurred while trying to finish a future.", 0));
    }

    public FailureHolder(Throwable cause) {
        // Reads FutureBase's flag; the value itself is not used.
        boolean generateCauses = FutureBase.generateCancellationCauses;
        // The cause is required, so a holder never carries a null throwable.
        Objects.requireNonNull(cause);
        this.cause = cause;
    }
}
