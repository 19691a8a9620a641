package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A pair of two values: b is the first, k the second (the MCP method tables pair a method name
 * with the serializer of its request or notification type).
 */
public final class wx4 {
    public final Object b;
    public final Object k;

    public wx4(Object first, Object second) {
        this.b = first;
        this.k = second;
    }

    public final Object getFirst() {
        return b;
    }

    public final Object getSecond() {
        return k;
    }

    public final Object component1() {
        return b;
    }

    public final Object component2() {
        return k;
    }

    /** The pairs as a map in their order (first -> second); a later pair with the same first wins, as in mapOf. */
    public static Map toMap(wx4[] pairs) {
        LinkedHashMap map = new LinkedHashMap(zf3.S(pairs.length));
        for (wx4 pair : pairs) {
            map.put(pair.b, pair.k);
        }
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof wx4)) {
            return false;
        }
        wx4 that = (wx4) other;
        return java.util.Objects.equals(b, that.b) && java.util.Objects.equals(k, that.k);
    }

    @Override
    public int hashCode() {
        return (b == null ? 0 : b.hashCode()) * 31 + (k == null ? 0 : k.hashCode());
    }

    @Override
    public String toString() {
        return "(" + b + ", " + k + ")";
    }
}
