/*
 * Stores HTTP-style header pairs in one flat array, with each name followed by its value. Name
 * lookups ignore case. findValue returns the last match and values returns every match in order.
 * Iteration builds a snapshot of pairs, toString masks values whose names are sensitive, and
 * equals and hashCode compare the raw array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Headers implements Iterable, HeaderSource {
    /**
     * A name sits at index 2k and its value at 2k+1. For example, ["Host","a","Accept","b"] has
     * size 2.
     */
    public final String[] namesAndValues;

    public static final Headers EMPTY = new Headers(new String[0]);

    public final String findValue(String s) {
        // Scans backwards one name slot at a time, so a repeated name returns its last value. For
        // ["X","1","x","2"], findValue("X") gives "2".
        for (int length = this.namesAndValues.length - 2; length >= 0; length -= 2) {
            if (s.equalsIgnoreCase(this.namesAndValues[length])) {
                return this.namesAndValues[length + 1];
            }
        }
        return null;
    }

    @Override
    public final Iterator iterator() {
        // All pairs are built up front, so the iterator walks a fixed array instead of reading
        // names and values lazily.
        int size = size();
        GenericPair[] pairs = new GenericPair[size];
        for (int i = 0; i < size; i++) {
            pairs[i] = new GenericPair(getName(i), getValue(i));
        }
        return new ArrayElementIterator(pairs);
    }

    public final int size() {
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = getName(i);
            String value = getValue(i);
            sb.append(name);
            sb.append(": ");
            // Only the printed text is masked. equals, hashCode and the getters still see the real
            // value.
            if (Redaction.isSensitive(name)) {
                value = "██";
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public final Builder newBuilder() {
        Builder builder = new Builder(3, (byte) 0);
        // The builder receives the names and values in the same alternating order.
        builder.namesAndValues.addAll(Arrays.asList(this.namesAndValues));
        return builder;
    }

    public final String getValue(int i) {
        // A null from the lookup becomes an IndexOutOfBoundsException that names the pair index,
        // such as value[3] for array slot 7.
        String str = (String) ArrayHelpers.getOrNull((i * 2) + 1, this.namesAndValues);
        if (str != null) {
            return str;
        }
        throw new IndexOutOfBoundsException("value[" + i + ']');
    }

    public final List values(String name) {
        // The list is created only on the first match. With no match, the shared empty list is
        // returned. Otherwise the caller gets an unmodifiable view in header order.
        List mutableList = null;
        for (int i = 0; i < size(); i++) {
            if (name.equalsIgnoreCase(getName(i))) {
                if (mutableList == null) {
                    mutableList = new ArrayList(2);
                }
                mutableList.add(getValue(i));
            }
        }
        if (mutableList == null) {
            return EmptyLists.INSTANCE;
        }
        return Collections.unmodifiableList(mutableList);
    }

    @Override
    public final boolean equals(Object obj) {
        // Unlike the lookups, equality needs the same order and the exact case of every name and
        // value.
        return (obj instanceof Headers) && Arrays.equals(this.namesAndValues, ((Headers) obj).namesAndValues);
    }

    public final String getName(int i) {
        String str = (String) ArrayHelpers.getOrNull(i * 2, this.namesAndValues);
        if (str != null) {
            return str;
        }
        throw new IndexOutOfBoundsException("name[" + i + ']');
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }
}
