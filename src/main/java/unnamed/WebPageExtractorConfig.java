/*
 * Configuration with no fields whose settings are fixed literals. Every instance equals every
 * other, and toString and hashCode are built from the same constant values, so all instances share
 * one hash and one printed form.
 */
package unnamed;

public final class WebPageExtractorConfig {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebPageExtractorConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "WebPageExtractorConfig(timeoutMillis=10000, maxTextChars=20000, maxExcerptChars=1000, maxEncodedResponseBytes=524288, maxResponseBytes=524288, maxResponseChars=524288, maxRedirects=5)";
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.hashInt(524288,
                HashUtils.hashInt(524288, HashUtils.hashInt(524288, HashUtils.hashInt(1000, HashUtils.hashInt(20000, Long.hashCode(10000L) * 31, 31), 31), 31), 31), 31);
        result = Integer.hashCode(5) + result;
        return result;
    }
}
