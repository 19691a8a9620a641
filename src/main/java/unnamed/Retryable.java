/*
 * Result value carrying a reason string; equality, hash code and text form all depend on that
 * reason alone.
 */
package unnamed;

public final class Retryable implements RetryableResult {
    public final String reason;

    public Retryable(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Retryable) {
                Retryable retryable = (Retryable) other;
                // Calls equals on this reason directly, so a null reason throws
                // NullPointerException here and in hashCode.
                if (this.reason.equals(retryable.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralUtil.concatThree("Retryable(reason=", this.reason, ")");
    }
}
