/*
 * A window over a SizedList from offset to offset+length; reads go straight to the backing list.
 */
package unnamed;

import java.util.List;

public final class ListSlice extends AbstractSizedList {
    public final SizedList backingList;
    public final int offset;
    public final int length;

    public ListSlice(SizedList list, int i, int i2) {
        super(0);
        this.backingList = list;
        this.offset = i;
        StringResources.checkRangeBounds(i, i2, list.getSize());
        // A range from 2 to 5 gives length 3, and get(0) then reads backing index 2.
        this.length = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        StringResources.checkIndex(i, this.length);
        return this.backingList.get(this.offset + i);
    }

    @Override
    public final List subList(int i, int i2) {
        StringResources.checkRangeBounds(i, i2, this.length);
        // Builds on the backing list directly: offset 2 with subList(1, 3) yields backing range 3
        // to 5.
        return new ListSlice(this.backingList, this.offset + i, this.offset + i2);
    }
}
