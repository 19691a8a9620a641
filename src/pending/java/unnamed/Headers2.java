/*
 * A header map over StringValuesStore, case-insensitive when asked; toString prints Headers
 * followed by its entries.
 */
package unnamed;

import java.util.Map;

public final class Headers2 extends StringValuesStore implements HeaderMap {
    @Override
    public final String toString() {
        return "Headers " + entries();
    }

    public Headers2(boolean caseInsensitive, Map values) {
        super(caseInsensitive, values);
    }
}
