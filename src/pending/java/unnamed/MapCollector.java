/*
 * Two-argument callback that stores each pair into the target chosen at construction. The kind
 * decides how target is cast and where the pair goes.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;

public final class MapCollector implements BiConsumer {
    public final int kind;
    public final Object target;

    public MapCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object first, Object second) {
        switch (this.kind) {
            case 0:
                TaggedHolder array = (TaggedHolder) this.target;
                Integer key = (Integer) first;
                ((Map[])array.value)[key] = (Map) second;
                break;
            case 1:
                TaggedHolder holder = (TaggedHolder) this.target;
                byte[] val0 = (byte[]) first;
                Integer key0 = (Integer) second;
                ((Map)holder.extra).put(key0, val0);
                break;
            default:
                TreeMap map = (TreeMap) this.target;
                byte[] val = (byte[]) first;
                Integer key1 = (Integer) second;
                ByteArrayKey keyHolder = new ByteArrayKey(val);
                ((Map) map.computeIfAbsent(val.length, new EncodingFactory(15)))
                        .put(keyHolder, key1);
                break;
        }
    }
}
