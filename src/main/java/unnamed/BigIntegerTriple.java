/*
 * Holds three BigInteger values with value equality and a matching hash; only third may be null.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerTriple {
    public BigInteger first;
    public BigInteger second;
    public BigInteger third;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BigIntegerTriple)) {
            return false;
        }
        BigIntegerTriple triple = (BigIntegerTriple) other;
        if (this.third != null) {
            if (!this.third.equals(triple.third)) {
                return false;
            }
        } else if (triple.third != null) {
            return false;
        }
        // first and second are dereferenced without null checks here and in hashCode, so both must
        // be set before these are used.
        return triple.second.equals(this.second) && triple.first.equals(this.first);
    }

    @Override
    public final int hashCode() {
        return this.second.hashCode() ^ this.first.hashCode() ^ (this.third == null ? 0 : this.third.hashCode());
    }
}
