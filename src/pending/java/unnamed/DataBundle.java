/*
 * Map wrapper whose equality and hash compare array values by content, not by identity. Each
 * constructor copies the given map into a new HashMap, so later edits to the source do not reach
 * the bundle. EMPTY is built from an empty map and passed to CommonUtils.markImmutable.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DataBundle {
    public static final DataBundle EMPTY;
    public final HashMap values;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        DataBundle dataBundle = new DataBundle(linkedHashMap);
        CommonUtils.markImmutable(dataBundle);
        EMPTY = dataBundle;
    }

    public DataBundle(DataBundle dataBundle) {
        dataBundle.getClass();
        this.values = new HashMap(dataBundle.values);
    }

    /**
     * True only when the key maps to a non-null String; a missing key, a null value or a value of
     * another type gives false.
     */
    public final boolean hasStringValue(String key) {
        Object obj = this.values.get(key);
        return (obj == null || !String.class.isAssignableFrom(obj.getClass())) ? false : true;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean deepEquals;
        if (this == obj) {
            return true;
        }
        // Compares classes exactly, and a null argument gives false.
        if (obj == null || !DataBundle.class.equals(obj.getClass())) {
            return false;
        }
        HashMap hashMap = ((DataBundle) obj).values;
        HashMap hashMap2 = this.values;
        Set keySet = hashMap2.keySet();
        // Differing key sets end the check before any value is read.
        if (!Objects2.equal(keySet, hashMap.keySet())) {
            return false;
        }
        Iterator it = keySet.iterator();
        while (true) {
            if (!it.hasNext()) {
                return true;
            }
            String str = (String) it.next();
            Object obj2 = hashMap2.get(str);
            Object obj3 = hashMap.get(str);
            // Per key, two nulls match and a null against a value does not. Two Object arrays go
            // through CommonUtils.arrayEquals, and anything else uses equals.
            if (obj2 == null || obj3 == null) {
                deepEquals = obj2 == obj3;
            } else if (!(obj2 instanceof Object[]) || !(obj3 instanceof Object[])) {
                deepEquals = obj2.equals(obj3);
            } else {
                deepEquals = CommonUtils.arrayEquals((Object[]) obj2, (Object[]) obj3);
            }
            if (!deepEquals) {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Array values hash as the key's hash XOR Arrays.deepHashCode, keeping the hash consistent
        // with the array-aware equals. Other entries use their Map.Entry hash, and summing makes
        // the result independent of iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Object[]) {
                i += Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[]) value);
            } else {
                i += entry.hashCode();
            }
        }
        return i * 31;
    }

    @Override
    public final String toString() {
        return HashBuilder.appendAll(new StringBuilder("Data {"),
                IterableFormat.join((Iterable) this.values.entrySet(), null, null, null, new EntryFormatter(27), 31), "}");
    }

    public DataBundle(LinkedHashMap linkedHashMap) {
        linkedHashMap.getClass();
        this.values = new HashMap(linkedHashMap);
    }
}
