/*
 * EMPTY is a single shared zero-length long array for callers needing an empty result.
 */
package unnamed;

import androidx.collection.MutableLongList;

public abstract class LongArrays {
    public static final long[] EMPTY;

    static {
        new MutableLongList(0);
        EMPTY = new long[0];
    }
}
