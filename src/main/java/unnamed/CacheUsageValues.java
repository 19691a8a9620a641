/*
 * Immutable value holding three cache token counts: hit, miss and an optional write count. The
 * constructor copies each argument into two fields, so the prefixed fields always mirror the
 * unprefixed ones. Equality, hashing and the text form read only the unprefixed set.
 */
package unnamed;

public final class CacheUsageValues {
    public final int hitTokens;
    public final int missTokens;
    /**
     * Boxed so it may be null; equals and hashCode both accept a null here, and hashCode adds 0
     * for it.
     */
    public final Integer writeTokens;
    /** The same counts under the names the usage record reads. */
    public final int cacheHitTokens;
    public final int cacheMissTokens;
    public final Integer cacheWriteTokens;

    public CacheUsageValues(int hitTokens, int missTokens, Integer writeTokens) {
        this.hitTokens = hitTokens;
        this.missTokens = missTokens;
        this.writeTokens = writeTokens;
        this.cacheHitTokens = hitTokens;
        this.cacheMissTokens = missTokens;
        this.cacheWriteTokens = writeTokens;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacheUsageValues)) return false;
        CacheUsageValues usage = (CacheUsageValues) other;
        // Only the unprefixed fields are compared, which is enough because the prefixed ones are
        // set from the same arguments.
        if (this.hitTokens != usage.hitTokens) return false;
        if (this.missTokens != usage.missTokens) return false;
        if (!Objects2.q(this.writeTokens, usage.writeTokens)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.hitTokens);
        result = HashRotate.c(this.missTokens, result * 31, 31);
        Integer writeTokens = this.writeTokens;
        return result + (writeTokens == null ? 0 : writeTokens.hashCode());
    }

    @Override
    public String toString() {
        int hitTokens = this.hitTokens;
        int missTokens = this.missTokens;
        Integer writeTokens = this.writeTokens;
        StringBuilder result = StringFormatter.p(hitTokens, missTokens, "CacheUsageValues(hitTokens=", ", missTokens=", ", writeTokens=");
        result.append(writeTokens);
        result.append(")");
        return result.toString();
    }
}
