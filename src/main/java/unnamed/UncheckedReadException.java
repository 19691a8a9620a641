package unnamed;

import java.io.IOException;

/** Reading the YAML input failed; carries the I/O error. */
public final class UncheckedReadException extends RuntimeException {
    /**
     * The IOException is kept as the cause, so callers need not declare it.
     */
    public UncheckedReadException(IOException cause) {
        super(cause);
    }
}
