/*
 * Read-only list over a fixed array of enum constants, where each constant is expected at the
 * index equal to its ordinal. Membership and index queries therefore look up a single slot by
 * ordinal instead of scanning the array.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntriesList extends BaseList implements EnumEntries, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArr) {
        super(0);
        this.entries = enumArr;
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Enum) {
            final Enum entry = (Enum) element;
            Enum[] enumArr = entries;
            int ordinal = entry.ordinal();
            // For entries [A, B, C], B has ordinal 1 and entries[1] is B, so it is found. A
            // constant of another enum with ordinal 1 fails the identity check, and one with
            // ordinal 7 is handled by getOrNull.
            return ((Enum) ArrayUtils.getOrNull(ordinal, enumArr)) == entry;
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = entries;
        int i = enumArr.length;
        if (index < 0 || index >= i) {
            // An out-of-range index is reported through Logger2.fail with a message built from the
            // index and the size. null is returned only if that call comes back.
            Logger2.fail(StringFormatter.indexMessage(index, i, "index: ", ", size: "));
        } else {
            return enumArr[index];
        }
        return null;
    }

    @Override
    public final int getSize() {
        return entries.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        Enum[] enumArr = entries;
        return ((Enum) ArrayUtils.getOrNull(ordinal, enumArr)) == entry ? entry.ordinal() : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        Enum[] enumArr = entries;
        return ((Enum) ArrayUtils.getOrNull(ordinal, enumArr)) == entry ? entry.ordinal() : -1;
    }
}
