/*
 * Marker value carrying a status code string; equality and hashing depend only on code, and
 * toString renders Unavailable(code=…).
 */
package unnamed;

public final class UnavailableStatus implements Marker {
    public final String code;

    public UnavailableStatus(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof UnavailableStatus)) {
                return false;
            } else {
                UnavailableStatus other = (UnavailableStatus) o;
                // equals is called on this.code, so a null code throws NullPointerException here,
                // unless both sides are the same instance, and always in hashCode.
                if (!this.code.equals(other.code)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("Unavailable(code=", this.code, ")");
    }

}
