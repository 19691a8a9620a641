/*
 * Immutable pair of a delimiter string and an info string with value equality; equals and hashCode
 * dereference both fields, so each must be non-null when they run.
 */
package unnamed;

public final class OpeningInfo {
    public final String delimiter;
    public final String info;

    public OpeningInfo(String str, String str2) {
        this.delimiter = str;
        this.info = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof OpeningInfo) && this.delimiter.equals(((OpeningInfo) obj).delimiter)
                    && this.info.equals(((OpeningInfo) obj).info)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, e.g. delimiter hash 3 and info hash 5 give 3*31+5 =
        // 98.
        return (this.delimiter.hashCode() * 31) + this.info.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.finish(")", new StringBuilder("OpeningInfo(delimiter=").append(this.delimiter).append(", info="), this.info);
    }
}
