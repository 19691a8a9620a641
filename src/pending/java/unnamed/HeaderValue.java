/*
 * Represents one header value with its parameters and a quality weight derived once, in the
 * constructor, from those parameters. Quality defaults to 1.0 and is replaced only by a valid "q"
 * parameter. Equality, hash and text use value and params alone; quality follows from params, so
 * it needs no separate comparison.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class HeaderValue {
    public final String value;
    public final List params;
    public final double quality;
    public HeaderValue(String value, List params) {
        super();
        this.value = value;
        this.params = params;

        // Quality comes from the first "q" parameter if it parses to a number in [0, 1]
        HeaderParam qualityParam = null;
        Iterator iterator = params.iterator();
        while (iterator.hasNext()) {
            HeaderParam param = (HeaderParam) iterator.next();
            // Matching on "q" is exact and case-sensitive, and the loop stops at the first match.
            // A later "q" is never looked at, even when the first one is invalid.
            if (Objects2.equal(param.name, "q")) {
                qualityParam = param;
                break;
            }
        }
        double candidate = 1.0;
        if (qualityParam != null) {
            String raw = qualityParam.value;
            if (raw != null) {
                Double maybe = StringNumbers.parseDoubleOrNull(raw);
                if (maybe != null) {
                    double parsed = maybe.doubleValue();
                    // For example, "0.5" gives 0.5 and "0" gives 0.0, while "1.5", "abc" or a
                    // missing value leave 1.0.
                    if (0.0 <= parsed && parsed <= 1.0) {
                        candidate = parsed;
                    }
                }
            }
        }
        this.quality = candidate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeaderValue)) return false;

        HeaderValue that = (HeaderValue) other;
        if (!Objects2.equal(this.value, that.value)) return false;
        if (!Objects2.equal(this.params, that.params)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both value and params must be non-null here.
        return this.value.hashCode() * 31 + this.params.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HeaderValue(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", params=");
        stringBuilder.append(this.params);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
