/*
 * A shared ParameterSet with no entries: every lookup finds nothing, and it always reports itself
 * as read-only and empty.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class EmptyParameters implements ParameterSet {
    public static final EmptyParameters INSTANCE = new EmptyParameters();

    @Override
    public final List getAll(String name) {
        // Returns null rather than an empty list, for every name.
        return null;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Set keySet() {
        return EmptyCollections.EMPTY_SET;
    }

    @Override
    public final Set names() {
        return EmptyCollections.EMPTY_SET;
    }

    @Override
    public final String toString() {
        return "Parameters " + EmptyCollections.EMPTY_SET;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any ParameterSet whose isEmpty returns true, whatever its class.
        if ((obj instanceof ParameterSet) && ((ParameterSet) obj).isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }
}
