package unnamed;

import java.util.IdentityHashMap;

/**
 * Identity map that copies values during put.
 */
public final class CopyingIdentityMap extends IdentityHashMap {

    @Override
    public final Object put(Object key, Object value) {
        StateRecord record = (StateRecord) value;
        return super.put(key, new AnchorNode(record.id, record.value, record.owner));
    }
}
