/*
 * Value type for line-ending flags held as bits, where 1, 2 and 4 are named CR, LF and CRLF;
 * equality and hashing use the bits alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LineEnding {
    /**
     * The three single-flag endings, which toString uses to spell out other values.
     */
    public static final List ALL_ENDINGS = ArraysKt.listOf(new LineEnding[]{new LineEnding(1), new LineEnding(2), new LineEnding(4)});
    public final int bits;

    public LineEnding(int bits) {
        this.bits = bits;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LineEnding) && this.bits == ((LineEnding) obj).bits;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bits);
    }

    @Override
    public final String toString() {
        int bits = this.bits;
        if (bits == 1) {
            return "CR";
        }
        if (bits == 2) {
            return "LF";
        }
        if (bits == 4) {
            return "CRLF";
        }
        // Any other value prints as the list of named endings whose bits all lie within it: 3
        // gives "[CR, LF]" and 0 gives "[]".
        Iterable<LineEnding> iterable = ALL_ENDINGS;
        ArrayList arrayList = new ArrayList();
        for (LineEnding lineEnding : iterable) {
            if ((lineEnding.bits | bits) == bits) {
                arrayList.add(lineEnding);
            }
        }
        return arrayList.toString();
    }
}
