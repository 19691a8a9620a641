/*
 * Wraps an Android KeyEvent so the wrapper compares and hashes by the wrapped event: equality goes
 * through Objects2.same, and the hash comes from the native event.
 */
package unnamed;

public final class KeyEventWrapper {
    public final android.view.KeyEvent nativeKeyEvent;

    public KeyEventWrapper(android.view.KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyEventWrapper) {
            Object otherWrapper = ((KeyEventWrapper)other).nativeKeyEvent;
            return Objects2.same(this.nativeKeyEvent, otherWrapper);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // nativeKeyEvent must be non-null here, or hashCode throws.
        return nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ')';
    }
}
