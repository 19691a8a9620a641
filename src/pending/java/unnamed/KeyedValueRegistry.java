/*
 * Registry of string keys mapped to lists of values. It combines a frozen snapshot copied from the
 * constructor's map with a mutable index of registered ValueSource lists. register appends sources
 * under non-blank keys. toMap merges both indexes into a new HashMap, checking each source's
 * current value with the validator. getFirstValue pops values from the frozen snapshot only. Both
 * indexes are HashMap2 tables whose keys, values and control arrays toMap reads directly.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class KeyedValueRegistry implements KeyRegistry {
    public final ValueTransform validator;
    public final HashMap2 frozenIndex;
    public HashMap2 mutableIndex;

    public KeyedValueRegistry(Map provided, ValueTransform validator) {
        HashMap2 snapshot;

        this.validator = validator;

        // A null or empty map leaves frozenIndex null, which toMap and getFirstValue treat as
        // having no frozen entries.
        if (provided != null && !provided.isEmpty()) {
            snapshot = new HashMap2(provided.size());
            // Entries are copied one by one into a new HashMap2 table rather than keeping the
            // given map object.
            for (Object item : provided.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                snapshot.put(entry.getKey(), entry.getValue());
            }
        } else {
            snapshot = null;
        }

        this.frozenIndex = snapshot;
    }

    @Override
    public final ImeHelper register(String key, ValueSource source) {
        int length = key.length();

        // Looks for a non-whitespace character; an empty or all-whitespace key falls through to
        // the illegal-argument error. For example, "  " fails, while " a" is accepted and stored
        // as " a", unchanged.
        for (int i = 0; i < length; i++) {
            char at = key.charAt(i);
            if (!TextAndCollections.isWhitespace(at)) {
                HashMap2 map = this.mutableIndex;
                // The mutable index is created on the first successful registration.
                if (map == null) {
                    map = new HashMap2();
                    this.mutableIndex = map;
                }

                Object sources = map.get(key);
                if (sources == null) {
                    sources = new ArrayList();
                    map.put(key, sources);
                }

                ((List) sources).add(source);
                // The returned ImeHelper holds the map, key and source of this registration.
                return new ImeHelper(map, key, source);
            }
        }

        PdfErrorHelper.throwIllegalArgumentMessage("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean isValid(Object value) {
        // The validator must return a Boolean; a null result would throw on unboxing.
        return (Boolean) this.validator.transform(value);
    }

    @Override
    public final Map toMap() {
        HashMap2 frozen = this.frozenIndex;
        boolean frozenExists = frozen != null;
        int initialCapacity = 0;

        HashMap2 mutable = this.mutableIndex;
        // When neither index exists, the shared EMPTY_MAP is returned instead of a new map.
        if (frozenExists || mutable != null) {
            int frozenSize = 0;
            if (frozen != null) {
                frozenSize = frozen.size;
            }

            if (mutable != null) {
                initialCapacity = mutable.size;
            }

            // Capacity is the sum of both sizes; keys present in both indexes make the result
            // smaller than this.
            Map results = new HashMap(frozenSize + initialCapacity);

            if (frozen != null) {
                Object[] keys = frozen.keys;
                Object[] values = frozen.values;
                long[] metadata = frozen.control;

                // Control words are scanned one at a time, with eight slot bytes each; lastIndex
                // is the last word read.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        long currentMeta = metadata[i];

                        // Words that fail this mask test are skipped whole. Inside a word, each
                        // byte below 128 marks an occupied slot whose key and value are copied.
                        if ((~(currentMeta << 7) & currentMeta & -9187201950435737472L) != -9187201950435737472L) {
                            // This is 0 for every word before lastIndex and 1 at lastIndex, so
                            // only seven bytes of the final word are read and the loop then stops.
                            int indexInChunk = ~(i - lastIndex) >>> 31;
                            for (int j = 0; j < 8 - indexInChunk; j++) {
                                if ((currentMeta & 255L) < 128L) {
                                    // The slot index is the word index times eight plus the byte
                                    // position; for example, word 2, byte 3 gives slot 19.
                                    int slotIndex = (i << 3) + j;
                                    String key = (String) keys[slotIndex];
                                    List list = (List) values[slotIndex];

                                    // Frozen lists are put in as stored, without validation.
                                    results.put(key, list);
                                }
                                currentMeta >>= 8;
                            }

                            if (indexInChunk != 0) break;
                        }

                        if (i == lastIndex) break;
                        i++;
                    }
                }
            }

            // Mutable entries are written after frozen ones, so a key registered in both ends up
            // with the mutable list. The exception is a single source that yields null, which
            // leaves the frozen list in place.
            if (mutable != null) {
                Object[] keys = mutable.keys;
                Object[] values = mutable.values;
                long[] metadata = mutable.control;

                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        long currentMeta = metadata[i];

                        if ((~(currentMeta << 7) & currentMeta & -9187201950435737472L) != -9187201950435737472L) {
                            int indexInChunk = ~(i - lastIndex) >>> 31;
                            for (int j = 0; j < 8 - indexInChunk; j++) {
                                if ((currentMeta & 255L) < 128L) {
                                    int slotIndex = (i << 3) + j;
                                    String key = (String) keys[slotIndex];
                                    List proposals = (List) values[slotIndex];

                                    // A lone source contributes a one-element list, and a null
                                    // value means the key is not written from this index.
                                    if (proposals.size() == 1) {
                                        Object value = ((ValueSource) proposals.get(0)).getValue2();
                                        if (value != null) {
                                            if (!this.isValid(value)) {
                                                // An invalid value ends the whole conversion, and
                                                // Assertions.fail gets a description of the value.
                                                Assertions.fail(CursorUtil.describe(value));
                                                return null;
                                            }
                                            results.put(key, TextAndCollections.singletonList(value));
                                        }
                                    } else {
                                        List validatedList = new ArrayList(proposals.size());
                                        for (int k = 0; k < proposals.size(); k++) {
                                            Object value = ((ValueSource) proposals.get(k)).getValue2();

                                            // With several sources, null values stay in the list
                                            // as null, and only non-null values are validated.
                                            if (value != null && !this.isValid(value)) {
                                                Assertions.fail(CursorUtil.describe(value));
                                                return null;
                                            }
                                            validatedList.add(value);
                                        }
                                        results.put(key, validatedList);
                                    }
                                }
                                currentMeta >>= 8;
                            }

                            if (indexInChunk != 0) break;
                        }

                        if (i == lastIndex) break;
                        i++;
                    }
                }
            }
            return results;
        } else {
            return Alignment.EMPTY_MAP;
        }
    }

    @Override
    public final Object getFirstValue(String key) {
        HashMap2 frozen = this.frozenIndex;
        List snapshotValues = null;
        if (frozen != null) {
            snapshotValues = (List) frozen.getOrNull(key);
        }

        // Only the frozen index is consulted; a missing key or an empty list gives null and
        // changes nothing.
        if (snapshotValues == null || snapshotValues.isEmpty()) {
            return null;
        }

        if (frozen != null) {
            // Stores the tail of the list back under the key, so successive calls return the
            // values in order: a list of a, b, c yields a, then b, then c, then null. The tail is
            // a subList view of the same list.
            List rest = snapshotValues.subList(1, snapshotValues.size());
            int index = frozen.indexOf(key);
            // A negative index is replaced by its bitwise complement before the slot is written.
            if (index < 0) {
                index ^= 0xFFFFFFFF;
            }
            Object oldValue = frozen.values[index];
            frozen.keys[index] = key;
            frozen.values[index] = rest;
        }

        return snapshotValues.get(0);
    }
}
