/*
 * Import state meaning a prepared ImportRequest is ready, exposed both as the prepared field and
 * through getValue. Two Ready values are equal when their requests are equal, and the hash is the
 * request's own hash, which keeps hash and equality consistent.
 */
package unnamed;

public final class Ready implements ImportState {
    public final ImportRequest prepared;

    /** The request, as the Kotlin callers read it (value). */
    public final ImportRequest getValue() {
        return prepared;
    }

    public Ready(ImportRequest prepared) {
        this.prepared = prepared;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Ready) {
                Ready other = (Ready) o;
                if (prepared.equals(other.prepared)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return prepared.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(prepared=" + prepared + ")";
    }
}
