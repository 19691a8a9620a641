/*
 * Wraps a LinkedHashMap from attribute name to value. put replaces an existing value in place, so
 * the key keeps its first position; exact-case lookups go straight to the map, and the ignore-case
 * ones fall back to a scan.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The attributes of an HTML node: keys in insertion order, each with a string value. Lookups by
 * getIgnoreCase ignore the case of the key.
 */
public final class TextBuffer implements Cloneable, Iterable {
    private LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public final TextBuffer put(String key, String value) {
        // A null value is stored as "", so get and getIgnoreCase never return null.
        this.values.put(key, value == null ? "" : value);
        return this;
    }

    /** The value for key, or "" when absent. */
    public final String get(String key) {
        String value = this.values.get(key);
        return value != null ? value : "";
    }

    public final String getIgnoreCase(String key) {
        String value = this.values.get(key);
        if (value != null) {
            return value;
        }
        // Linear scan in insertion order. When several keys differ only in case, the earliest one
        // wins: with keys "ID" then "id", a lookup of "Id" returns the value of "ID".
        for (Map.Entry<String, String> entry : this.values.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key)) {
                return entry.getValue();
            }
        }
        return "";
    }

    public final boolean hasKey(String key) {
        return this.values.containsKey(key);
    }

    public final boolean hasKeyIgnoreCase(String key) {
        if (this.values.containsKey(key)) {
            return true;
        }
        for (String k : this.values.keySet()) {
            if (k.equalsIgnoreCase(key)) {
                return true;
            }
        }
        return false;
    }

    public final void remove(String key) {
        this.values.remove(key);
    }

    public final int size() {
        return this.values.size();
    }

    public final List keys() {
        // A snapshot: later puts or removes do not change the returned list.
        return new ArrayList(this.values.keySet());
    }

    @Override
    public final Iterator iterator() {
        // Iterates the live entries, so adding or removing keys during the loop breaks the
        // fail-fast LinkedHashMap iterator.
        return this.values.entrySet().iterator();
    }

    @Override
    public final TextBuffer clone() {
        try {
            TextBuffer copy = (TextBuffer) super.clone();
            // super.clone() alone would share the map, so the copy gets its own map and the two
            // buffers then change independently.
            copy.values = new LinkedHashMap<>(this.values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : this.values.entrySet()) {
            // Each entry becomes a leading space plus key="value"; for example, href=a and id=""
            // give ` href="a" id=""`.
            sb.append(' ').append(entry.getKey()).append("=\"").append(entry.getValue()).append('"');
        }
        return sb.toString();
    }
}
