/*
 * Presents the range fromIndex to toIndex of another IndexedBase as a list without copying: index
 * i maps to parent index offset + i.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ImmutableSubList extends IndexedBase implements RandomAccess {
    public final IndexedBase parent;
    public final int offset;
    public final int size;

    public ImmutableSubList(IndexedBase indexedBase, int fromIndex, int toIndex) {
        super(0);
        this.parent = indexedBase;
        this.offset = fromIndex;
        // The range is checked against the parent's count only at construction; size is the fixed
        // difference of the two bounds.
        ArrayUtils.checkRange(fromIndex, toIndex, indexedBase.count());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int count() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        int i2 = this.size;
        if (i < 0 || i >= i2) {
            PdfErrorHelper.throwIndexOutOfBounds(GeneralUtil.concatWithInts(i, i2, "index: ", ", size: "));
            return null;
        }
        IndexedBase indexedBase = this.parent;
        int i3 = this.offset;
        return indexedBase.get(i3 + i);
    }

    @Override
    public final List subList(int i, int i2) {
        ArrayUtils.checkRange(i, i2, this.size);
        IndexedBase indexedBase = this.parent;
        int i3 = this.offset;
        // A sub-list of a sub-list points at the original parent with offsets added. With offset
        // 2, subList(1, 3) gives parent range 3 to 5, end exclusive.
        return new ImmutableSubList(indexedBase, i3 + i, i3 + i2);
    }
}
