/*
 * Static helpers for a list of r7 entries ordered by their field a, and for int arrays laid out in
 * records of five ints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SortedNodeUtil {
    public static final int binarySearch(ArrayList list, int i, int i2) {
        int i3 = 0;
        int size = list.size() - 1;
        while (i3 <= size) {
            // The unsigned shift keeps the midpoint correct even if i3 + size overflows.
            int i4 = (i3 + size) >>> 1;
            int x = ((r7) list.get(i4)).a;
            // Negative locations count back from i2.
            if (x < 0) {
                x += i2;
            }
            // The sign of it2.x sets the direction: negative searches right, positive searches
            // left, and zero returns the index.
            int iX = it2.x(x, i);
            if (iX < 0) {
                i3 = i4 + 1;
            } else {
                if (iX <= 0) {
                    return i4;
                }
                size = i4 - 1;
            }
        }
        // When no match is found, insertion point p is encoded as -(p + 1); for example, p = 2
        // gives -3.
        return -(i3 + 1);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final int findIndex(ArrayList list, int i, int i2) {
        int i3 = binarySearch(list, i, i2);
        if (i3 >= 0) {
            return i3;
        }
        // Turns a result of -3 back into insertion point 2, and returns a found index unchanged.
        return -(i3 + 1);
    }

    public static final int getChildCount(int[] iArr, int i) {
        // Record i starts at i * 5. Its count is slot 1 shifted right by 28, then counted for set
        // bits, plus the value in slot 4.
        return Integer.bitCount(iArr[(i * 5) + 1] >> 28) + iArr[(i * 5) + 4];
    }

    public static final void setLowBits(int[] iArr, int i, int i2) {
        // The mask 0xfc000000 keeps the top six bits of slot 1 and replaces the rest with i2.
        iArr[(i * 5) + 1] = i2 | (iArr[(i * 5) + 1] & 0xfc000000);
    }
}
