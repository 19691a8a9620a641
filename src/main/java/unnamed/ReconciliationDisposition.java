/*
 * Immutable pair of a required status and an optional errorCode, compared by value.
 */
package unnamed;

public final class ReconciliationDisposition {
    public final String errorCode;
    public final String status;

    public ReconciliationDisposition(String status, String errorCode) {
        this.status = status;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReconciliationDisposition) {
                ReconciliationDisposition that = (ReconciliationDisposition) other;
                // status is compared with equals, so a null status throws here; errorCode may be
                // null on either side.
                return this.status.equals(that.status) && Objects2.equal(this.errorCode, that.errorCode);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null errorCode adds 0, so ("A", null) hashes to 31 times the hash of "A".
        int hashCode = this.status.hashCode() * 31;
        String errorCode = this.errorCode;
        return hashCode + (errorCode == null ? 0 : errorCode.hashCode());
    }

    @Override
    public String toString() {
        return GeneralUtil.concatFive("ReconciliationDisposition(status=", this.status, ", errorCode=", this.errorCode, ")");
    }
}
