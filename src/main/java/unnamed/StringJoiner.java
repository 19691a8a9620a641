package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

/** Joins and finishes strings built with StringBuilderFactory. */
public final class StringJoiner {
    private StringJoiner() {
    }

    /** The builder's text; the builder goes back to the pool and must not be used again. */
    public static String release(StringBuilder sb) {
        // The text is read before the builder is cleared, because delete empties the same buffer.
        String text = sb.toString();
        // A builder holding more than MAX_CACHED_SIZE characters is not pooled, so one large
        // string does not keep its buffer around.
        if (sb.length() <= StringBuilderFactory.MAX_CACHED_SIZE) {
            sb.delete(0, sb.length());
            ArrayDeque<StringBuilder> pool = StringBuilderFactory.POOL.get();
            // The pool never grows past MAX_IDLE builders; a builder given back beyond that is
            // dropped.
            if (pool.size() < StringBuilderFactory.MAX_IDLE) {
                pool.push(sb);
            }
        }
        return text;
    }

    /** Same as release: the text, with the builder given back. */
    public static String asString(StringBuilder sb) {
        return release(sb);
    }

    /** The items' strings with the separator between them. */
    public static String join(String separator, Iterable items) {
        StringBuilder sb = StringBuilderFactory.create();
        Iterator it = items.iterator();
        boolean first = true;
        // With no items the result is ""; a null item is appended as "null".
        while (it.hasNext()) {
            if (!first) {
                sb.append(separator);
            }
            sb.append(it.next());
            first = false;
        }
        return release(sb);
    }
}
