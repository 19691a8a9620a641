/*
 * Index of keyed segments laid end to end, recording each entry's list position, start offset and
 * size so that a size change can shift later offsets. The constructor rejects a negative start
 * index, then walks the entries once in list order to fill a ModifierCacheStore keyed by each
 * entry's key. updateOffset then rewrites that store's SegmentInfo objects in place by scanning
 * its value array directly.
 */
package unnamed;

import java.util.ArrayList;

public final class SpanOffsetIndex {

    public final int startIndex;
    public final ModifierCacheStore index;
    public final ArrayList segments;
    public final ArrayList entries;
    public final AttachmentTag lazyIndex;
    public int cursor;

    public SpanOffsetIndex(int startIndex, ArrayList entries) {
        this.entries = entries;
        if ((this.startIndex = startIndex) < 0) {
            Checks.reject("Invalid start index");
        }

        segments = new ArrayList<>();
        var layoutPool = new ModifierCacheStore();
        int offset = 0;

        for (int i = 0, size = this.entries.size(); i < size; i++) {
            var entry = (KeyEntry) this.entries.get(i);
            // Offsets accumulate from 0. For example, entry sizes 3, 5 and 2 give offsets 0, 3 and
            // 8.
            layoutPool.put(entry.key, new SegmentInfo(i, offset, entry.size));
            offset += entry.size;
        }

        this.index = layoutPool;
        LazyValueFactory valueFactory = new LazyValueFactory(1, this);
        lazyIndex = new AttachmentTag(valueFactory);
    }

    /**
     * Shift offsets of all segments after the given one
     */
    public final boolean updateOffset(int contentKey, int newOffset) {
        // newOffset is stored as the segment's new size, and delta is measured against the old
        // size. A key that is not found returns false and changes nothing.
        SegmentInfo segment;
        if ((segment = (SegmentInfo) index.get(contentKey)) != null) {
            int segmentIndex = segment.offset;
            // With sizes 3, 5 and 2 at offsets 0, 3 and 8, growing the second segment to 7 gives a
            // delta of 2 and moves the third segment to 10. Any other segment sharing the same
            // start offset, such as a zero-size one, also moves.
            int delta = newOffset - segment.size;
            segment.size = newOffset;
            if (delta != 0) {
                Object[] values = index.values;
                long[] statuses = index.metadata;
                // metadata holds one long per group of 8 slots. With fewer than two longs, nothing
                // is scanned.
                int lastGroup = statuses.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    // Walk the hash table's control bytes group by group, visiting occupied slots
                    while (true) {
                        long slotOffset = statuses[group];
                        if ((~slotOffset << 7 & slotOffset & 0x8080808080808080L) != -9187201950435737472L) {
                            // This gives the number of slots to check: 8 for each group before
                            // lastGroup and 7 for lastGroup, because the expression adds 1 only
                            // when group equals lastGroup.
                            int shift = 8 - (~(group - lastGroup) >>> 31);
                            for (int offset = 0; offset < shift; offset++) {
                                // A control byte below 128 (high bit clear) marks an occupied
                                // slot. Shifting right by 8 brings the next slot's byte down for
                                // the next test.
                                if ((slotOffset & 0xff) < 128L) {
                                    // For example, group 2, byte 3 maps to slot 19.
                                    int slotIndex = (group << 3) + offset;
                                    SegmentInfo segment2 = (SegmentInfo) values[slotIndex];
                                    int segIndex = segment2.offset;
                                    if (segIndex >= segmentIndex && segment2 != segment) {
                                        int adjusted = segIndex + delta;
                                        // A shift that would go below zero is skipped, and that
                                        // segment keeps its old offset.
                                        if (adjusted >= 0) {
                                            segment2.offset = adjusted;
                                        }
                                    }
                                }
                                slotOffset >>= 8;
                            }

                            // Only the last group yields a count under 8, so this ends the scan
                            // after it; the group check below ends it when the last group failed
                            // the bit test.
                            if (shift != 8) {
                                break;
                            }
                        }

                        if (group == lastGroup) {
                            break;
                        }

                        group++;
                    }
                }
            }

            return true;
        }

        return false;
    }

}
