/*
 * Mutable pair of original and replacement text, with a flag for which one is shown and an
 * optional layout cache. equals and hashCode read all four fields, so changing one while the
 * object is in a hash-based collection leaves it under its old hash.
 */
package unnamed;

public final class TextSubstitution {
    public final String original;
    public String replacement;
    public boolean isShowingSubstitution;
    public TextLayoutCache layoutCache;

    public TextSubstitution(String original, String replacement) {
        this.original = original;
        this.replacement = replacement;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextSubstitution)) return false;
        TextSubstitution that = (TextSubstitution) other;
        boolean result = Objects2.areEqual(this.original, that.original);
        if (!(result)) return false;
        result = Objects2.areEqual(this.replacement, that.replacement);
        if (!(result)) return false;
        result = (this.isShowingSubstitution == that.isShowingSubstitution);
        if (!(result)) return false;
        return Objects2.areEqual(this.layoutCache, that.layoutCache);
    }

    @Override
    public int hashCode() {
        // Chains HashHelper mixers with multiplier 31 over original, replacement and the flag,
        // then adds the cache hash, or 0 when the cache is null; original must be non-null because
        // its hashCode is called directly.
        int result = HashHelper.mixBoolean(HashHelper.mixString(this.original.hashCode() * 31, 31, this.replacement), 31, this.isShowingSubstitution);
        TextLayoutCache cache = this.layoutCache;
        int cacheHash = (cache == null ? 0 : cache.hashCode());
        return result + cacheHash;
    }

    @Override
    public String toString() {
        // Prints only layoutCache and the flag, not the texts.
        return "TextSubstitution(layoutCache=" + (Object) this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
