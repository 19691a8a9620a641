/*
 * Int list kept as a backing array plus a count of used entries. toString, equals and hashCode
 * read only the first size entries, so spare capacity past size never affects them.
 */
package unnamed;

import java.util.ArrayList;

public final class IntList {
    public int[] elements;
    public int size;

    @Override
    public final String toString() {
        // Boxes each used entry so the ArrayList's bracketed, comma-separated format is reused,
        // e.g. entries 1 and 2 print as [1, 2].
        ArrayList arrayList = new ArrayList(this.size);
        for (int i = 0; i < this.size; i++) {
            arrayList.add(Integer.valueOf(this.elements[i]));
        }
        return arrayList.toString();
    }

    public IntList() {
        this(10);
    }

    public IntList(int capacity) {
        this.size = 0;
        // A capacity of zero is accepted and gives an empty array; a negative one goes to the
        // error helper with a message built from the capacity.
        if (capacity >= 0) {
            this.elements = new int[capacity];
            return;
        }
        PdfErrorHelper.throwIllegalArgumentMessage(TextConcat.concatIntSuffix(capacity, "Illegal Capacity: "));
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && IntList.class == obj.getClass()) {
            IntList intList = (IntList) obj;
            if (this.size != intList.size) {
                return false;
            }
            for (int i = 0; i < this.size; i++) {
                if (this.elements[i] != intList.elements[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the used entries with multiplier 31 starting from 1, e.g. [1, 2] gives
        // (1*31+1)*31+2 = 994.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + this.elements[i2];
        }
        return i;
    }
}
