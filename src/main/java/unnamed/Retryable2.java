/*
 * A value object carrying the reason for a RetryableResult, whose equality and hash code depend on
 * that reason alone.
 */
package unnamed;

public final class Retryable2 implements RetryableResult {
    public final String reason;

    public Retryable2(String reason) {
        // getClass() throws NullPointerException on null, so reason is never null and hashCode can
        // call it directly.
        reason.getClass();
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Retryable2)) {
            return false;
        }
        Retryable2 retryable2 = (Retryable2) obj;
        return Objects2.equal(this.reason, retryable2.reason);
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
