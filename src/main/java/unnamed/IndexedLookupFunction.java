/*
 * Maps an argument according to a mode fixed at construction. Mode 0 looks up a display name for a
 * string key among the items through ComposeUiUtils.findDisplayName. Modes 10 and 15 take a
 * numeric index, fetch that item and read TraceIdProperty or PackageIdProperty from it. Modes 1 to
 * 4, 6 to 9, 11 to 14, and any mode outside 0 to 15, fetch the item at the index and return null.
 */
package unnamed;

import java.util.List;

public final class IndexedLookupFunction implements ValueTransform {
    public final int mode;
    public final List items;

    /**
     * Modes 10 and 15 load the holder that their transform reads; every mode stores the list.
     */
    public IndexedLookupFunction(List list, int i) {
        this.mode = i;
        // Touch the property holder so it is initialised
        switch (i) {
            case 10: {
                TraceIdProperty traceIdProperty = TraceIdProperty.INSTANCE;
                this.items = list;
                return;
            }
            case 15: {
                PackageIdProperty packageIdProperty = PackageIdProperty.PACKAGE_ID;
                this.items = list;
                return;
            }
            default: {
                // The PropertyHolder touch of this branch (mode 5's holder) stands in
                // IndexedLookupFunctionUncreatedKinds (src/pending).
                this.items = list;
                return;
            }
        }
    }

    /**
     * Stores the mode and the list directly, with no holder touched.
     */
    public IndexedLookupFunction(List list, int i, boolean z) {
        this.mode = i;
        this.items = list;
    }

    @Override
    public final Object transform(Object obj) {
        int mode = this.mode;
        List items = this.items;
        switch (mode) {
            case 0:
                // obj must be a String here, unlike the indexed modes, which need a Number.
                return ComposeUiUtils.findDisplayName((String) obj, items);
            case 1:
                // The fetch still runs, so an index outside the list throws
                // IndexOutOfBoundsException even though null is returned.
                items.get(((Number) obj).intValue());
                return null;
            case 2:
                items.get(((Number) obj).intValue());
                return null;
            case 3:
                items.get(((Number) obj).intValue());
                return null;
            case 4:
                items.get(((Number) obj).intValue());
                return null;
            case 5:
                // Mode 5 reads PropertyHolder (no file): it stands in IndexedLookupFunctionUncreatedKinds
                // (src/pending).
                throw new IllegalStateException("IndexedLookupFunction: no kind " + mode);
            case 6:
                items.get(((Number) obj).intValue());
                return null;
            case 7:
                items.get(((Number) obj).intValue());
                return null;
            case 8:
                items.get(((Number) obj).intValue());
                return null;
            case 9:
                items.get(((Number) obj).intValue());
                return null;
            case 10:
                // Example: obj 2 reads TraceIdProperty from items.get(2).
                return TraceIdProperty.INSTANCE.get(items.get(((Number) obj).intValue()));
            case 11:
                items.get(((Number) obj).intValue());
                return null;
            case 12:
                items.get(((Number) obj).intValue());
                return null;
            case 13:
                items.get(((Number) obj).intValue());
                return null;
            case 14:
                items.get(((Number) obj).intValue());
                return null;
            case 15:
                return PackageIdProperty.PACKAGE_ID.get(items.get(((Number) obj).intValue()));
            default:
                // Behaves like modes 1 to 4: fetch, then return null.
                items.get(((Number) obj).intValue());
                return null;
        }
    }
}
