/*
 * Keeps values in an open-addressing map whose metadata words pack eight one-byte slot controls.
 * clear scans each group for full slots, walks the items of every ReleasableEntry it finds, and
 * then empties the map.
 */
package unnamed;

public final class ReleasableSet implements Releasable {

    public boolean closed;

    public final HashMap2 entries=new HashMap2();

    public boolean enabled=true;

    public boolean dirty;

    // Walks every stored entry, then empties the map.
    public final void clear() {
        HashMap2 map = this.entries;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // With fewer than two metadata words, no group is scanned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // The mask flags bytes whose high bit is set (empty or deleted slots). Matching
                // 0x8080808080808080, the negative constant, means the group holds no full slot.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // This gives 8 slots for every group except the last, which gets 7. For
                    // example, group == lastGroup gives ~0 >>> 31 = 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 marks a full slot, and shifting word by 8
                        // exposes the next slot's byte.
                        if ((0xffL & word) < 128L) {
                            Object value = values[(group << 3) + slot];
                            if (value instanceof ReleasableEntry) {
                                ReleasableEntry e = (ReleasableEntry) value;
                                Object[] items = e.items;
                                int count = e.count;
                                for (int i = 0; i < count; i++) {
                                    Object item = items[i];
                                }
                            }
                        }
                        word >>= 8;
                    }
                    // Only the shorter last group breaks out here.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }

        map.clear();
    }
}
