package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Drops repeated items while keeping the first of each, in order (the chat service's and the tool
 * loop's deduplicator; kind is the owner's selector, 3 for the chat service, 26 for the tool loop).
 */
public final class Deduplicator {
    public final int kind;

    public Deduplicator(int kind) {
        this.kind = kind;
    }

    /**
     * LinkedHashSet keeps the first of each equal item in encounter order, so [a, b, a, c] gives
     * [a, b, c]. Equality comes from equals and hashCode.
     */
    public final List distinct(Collection items) {
        return new ArrayList(new LinkedHashSet(items));
    }
}
