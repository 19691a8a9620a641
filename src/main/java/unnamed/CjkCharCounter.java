/*
 * Counts code points that fall in the CJK Unified Ideographs block into a Counter supplied by the
 * caller, acting as an IntConsumer over a stream of code points.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class CjkCharCounter implements IntConsumer {
    public final Counter counter;

    public CjkCharCounter(Counter counter) {
        this.counter = counter;
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int codePoint) {
        // U+4E00..U+9FFF: CJK Unified Ideographs
        if (19968 <= codePoint && codePoint < 40960) {
            this.counter.count++;
        }
    }
}
