/*
 * A map entry whose setValue updates its own copy of the value and, if the key is still present,
 * the map of the builder reached through owner.
 */
package unnamed;

public final class MutableMapEntry extends of3 implements ey2 {

    public Object value2;
    public final c25 owner;

    public MutableMapEntry(c25 owner, Object key, Object value) {
        super(key, value, 0);

        this.owner = owner;
        this.value2 = value;
    }

    @Override
    public final Object getValue() {
        return this.value2;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object previous = this.value2;
        this.value2 = newValue;
        // Only the local copy changes when the key has left the map; the builder's map is written
        // only while it still contains the key.
        z15 builder = (z15) this.owner.k;
        s15 map = builder.n;
        Object key = this.k;
        if (map.containsKey(key)) {
            // While builder.l is true, the key of the current node is read before the put, and its
            // hash (0 for null) is passed to builder.g afterwards.
            boolean iterating = builder.l;
            if (iterating) {
                if (!iterating) {
                    wn1.s();
                    return null;
                }
                sj7 node = ((sj7[]) builder.m)[builder.k];
                Object current = node.k[node.m];
                map.put(key, newValue);
                builder.g(current != null ? current.hashCode() : 0, map.k, current, 0);
            } else {
                map.put(key, newValue);
            }
            // builder.q is set to map.m on both paths whenever the map was written.
            builder.q = map.m;
        }
        return previous;
    }
}
