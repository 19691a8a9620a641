/*
 * Holds hit and miss token counts together with an Availability status, derives a hit fraction
 * from the two counts, and compares by value over all three fields.
 */
package unnamed;

public final class TokenCacheSummary {
    public final int hitTokens;
    public final int missTokens;
    public final Availability status;

    public TokenCacheSummary(int i, int i2, Availability availability) {
        this.hitTokens = i;
        this.missTokens = i2;
        this.status = availability;
    }

    public final Double hitRate() {
        // The sum is kept only when it is above zero; otherwise hitRate returns null rather than
        // dividing by zero. Example: 30 hits and 10 misses give 30 / 40 = 0.75, while 0 and 0 give
        // null.
        Number n = ((Number) ((Object) Integer.valueOf(this.hitTokens + this.missTokens))).intValue() > 0 ? Integer.valueOf(this.hitTokens + this.missTokens) : null;
        if (n != null) {
            // Both operands are widened to double so the result is a fraction, not an integer
            // division.
            return Double.valueOf(((double) this.hitTokens) / ((double) n.intValue()));
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenCacheSummary)) {
            return false;
        }
        TokenCacheSummary tokenCacheSummary = (TokenCacheSummary) obj;
        if (this.hitTokens == tokenCacheSummary.hitTokens && this.missTokens == tokenCacheSummary.missTokens && this.status == tokenCacheSummary.status) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares.
        return this.status.hashCode() + HashRotate.rotate(this.missTokens, Integer.hashCode(this.hitTokens) * 31, 31);
    }

    @Override
    public final String toString() {
        return GeneralUtil.buildIntStrings(this.hitTokens, this.missTokens, "TokenCacheSummary(hitTokens=", ", missTokens=", ", status=").append((Object) this.status).append(")").toString();
    }
}
