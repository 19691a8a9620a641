/*
 * Mutable holder of code text, language, theme and emphasis locations, with equals, hashCode and
 * toString built from all four fields.
 */
package unnamed;

import java.util.List;

public final class HighlightBuilder {

    public List emphasisLocations;

    public Language language;

    public Theme theme;

    public String code;

    @Override
    public final boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof HighlightBuilder) {
                final HighlightBuilder other = (HighlightBuilder)obj;
                // code is compared null-tolerantly through Objects2.areEqual and language by
                // identity. theme and emphasisLocations use equals, so this object's theme and
                // list must be non-null.
                if (Objects2.areEqual(this.code, other.code) && this.language == other.language && this.theme.equals(other.theme) && this.emphasisLocations.equals(other.emphasisLocations)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order code, language, theme, emphasisLocations, multiplying the
        // running value by 31 before adding each next hash.
        return this.emphasisLocations.hashCode() + (this.theme.hashCode() + (this.language.hashCode() + this.code.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Builder(code=" + this.code + ", language=" + this.language + ", theme=" + this.theme + ", emphasisLocations=" + this.emphasisLocations + ")";
    }
}
