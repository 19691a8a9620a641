/*
 * Spec that reports kind 7 and carries a label and an optional two-element list; its start and end
 * bounds go to BaseSpec.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextPairSpec extends BaseSpec {
    public final String label;
    public final List pair;

    @Override
    public final int kind() {
        return 7;
    }

    public TextPairSpec(String label, ArrayList pair, Bound start, Bound end) {
        super(start, end);
        this.label = label;
        // A null list skips the check; a three-item list throws with a message ending "instead of
        // 3".
        if (pair != null && pair.size() != 2) {
            throw new IllegalPairException("Two strings must be provided instead of " + pair.size());
        }
        this.pair = pair;
    }
}
