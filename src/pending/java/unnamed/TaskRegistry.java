/*
 * A clearable model that owns a ModifierCacheStore. When cleared, it scans the store's
 * open-addressed table group by group, eight control bytes per long. For each occupied slot it
 * goes through the bucket's buffer states, cancelling and dropping any pending error job, then
 * marking the state's releasable set dirty, disabling it and clearing it.
 */
package unnamed;

public final class TaskRegistry extends ClearableModel {
    public final ModifierCacheStore cache;

    public TaskRegistry() {
        ModifierCacheStore sharedStore = SnapshotTracker.sharedStore;
        this.cache = new ModifierCacheStore();
    }

    @Override
    public final void onCleared() {
        IntObjectStore store = this.cache;
        int[] keys = store.indices;
        Object[] values = store.values;
        long[] controls = store.controls;
        // lastGroup is the index of the last control long to scan, and a controls array shorter
        // than two leaves nothing to visit.
        int lastGroup = controls.length - 2;
        if (lastGroup < 0) {
            return;
        }
        int group = 0;
        while (true) {
            long control = controls[group];
            // Only groups that hold at least one occupied slot are visited
            if ((~control << 7 & control & -9187201950435737472L) != -9187201950435737472L) {
                // This gives 8 slots for groups before lastGroup and 7 for lastGroup itself, since
                // ~(group - lastGroup) >>> 31 is 1 only when the two are equal.
                int slotCount = 8 - (~(group - lastGroup) >>> 31);

                for (int slot = 0; slot < slotCount; slot++) {
                    // A control byte below 128, with the high bit clear, marks an occupied slot;
                    // each shift by 8 below brings the next slot's byte into the low position.
                    if ((255L & control) < 128L) {
                        // The table index is the group times 8 plus the slot; for example, group
                        // 2, slot 5 is index 21.
                        int index = (group << 3) + slot;
                        int key = keys[index];
                        Bucket bucket = (Bucket) values[index];
                        Object[] entries = bucket.entries;

                        for (int count = bucket.count, entry = 0; entry < count; entry++) {
                            BufferState state = (BufferState) entries[entry];
                            Cancellable error = state.error;
                            // The error job is cancelled before its reference is cleared, so it
                            // does not keep running unreferenced.
                            if (error != null) {
                                error.cancel();
                            }

                            state.error = null;
                            ReleasableSet set = (ReleasableSet) state.buffer.handle;
                            set.dirty = true;
                            set.enabled = false;
                            set.clear();
                        }
                    }

                    control >>= 8;
                }

                // A group with fewer than 8 slots is the last one, so the scan ends after it.
                if (slotCount != 8) {
                    break;
                }
            }

            // Ends the scan after lastGroup when that group had no occupied slot and so skipped
            // the break above.
            if (group == lastGroup) {
                break;
            }

            group++;
        }
    }
}
