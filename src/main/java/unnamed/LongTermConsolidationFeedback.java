/*
 * Value type carrying one StartResult as a FeedbackType, with equality, hash and text form all
 * derived from that result.
 */
package unnamed;

public final class LongTermConsolidationFeedback implements FeedbackType {
    public final StartResult result;

    public LongTermConsolidationFeedback(StartResult result) {
        // Forces a NullPointerException on a null result, so hashCode can call result.hashCode
        // without a check.
        result.getClass();
        this.result = result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LongTermConsolidationFeedback)) return false;
        LongTermConsolidationFeedback other = (LongTermConsolidationFeedback) o;
        // Results are compared by identity, not by their own equals.
        return result == other.result;
    }

    @Override
    public final int hashCode() {
        return result.hashCode();
    }

    @Override
    public final String toString() {
        return "LongTermConsolidationFeedback(result=" + result + ")";
    }
}
