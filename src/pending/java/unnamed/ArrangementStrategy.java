/*
 * Computes each child's horizontal start offset in a row. arrange reads the child widths in sizes
 * and writes offsets into outPositions with no gaps between children, using the packing policy
 * chosen by kind. Kinds 2 and 3 check the layout direction and reverse the child order for
 * right-to-left. outPositions is indexed in step with sizes, so it needs at least sizes.length
 * slots.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * kind selects the policy shown by toString. Kinds 0 and 1 ignore layout direction.
 */
public final class ArrangementStrategy implements Arrangement.Horizontal {
    /**
     * Any value other than 0, 1 or 2 falls through to the default branch, so it behaves as kind 3.
     */
    public final int kind;

    public ArrangementStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        LayoutDirection ltr = LayoutDirection.Ltr;
        // index is declared before the switch so every branch can use it as its loop counter, and
        // the right-to-left end case can use it as a running offset.
        int index = 0;
        switch (this.kind) {
            // Packs children from zero and ignores totalSize, so they can run past the end. For
            // example, sizes 20 and 30 give positions 0 and 20.
            case 0: {
                int length = sizes.length;
                int outIndex = 0;
                int position = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            }
            case 1: {
                // Children are packed against the far end. For example, totalSize 100 with sizes
                // 20 and 30 gives positions 50 and 70.
                int used = 0;
                for (int size : sizes) {
                    used += size;
                }
                // When the sizes add up to more than totalSize, the start is negative. For
                // example, totalSize 40 with sizes 20 and 30 gives positions -10 and 10.
                int position = totalSize - used;
                int length = sizes.length;
                int outIndex = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            }
            case 2:
                // Left-to-right matches kind 1. Right-to-left puts the last child at zero, so
                // sizes 20 and 30 give positions 30 and 0.
                if (layoutDirection == ltr) {
                    int used = 0;
                    for (int size : sizes) {
                        used += size;
                    }
                    int position = totalSize - used;
                    int length = sizes.length;
                    int outIndex = 0;
                    while (index < length) {
                        int size = sizes[index];
                        outPositions[outIndex] = position;
                        position += size;
                        index++;
                        outIndex++;
                    }
                } else {
                    // Right-to-left: lay out from the last child, starting at zero.
                    for (int reverseIndex = sizes.length - 1; -1 < reverseIndex; reverseIndex--) {
                        int size = sizes[reverseIndex];
                        // index has not been used yet, so it starts at zero and serves as the
                        // running position.
                        outPositions[reverseIndex] = index;
                        index += size;
                    }
                }
                return;
            default:
                // Left-to-right matches kind 0 and ignores totalSize.
                if (layoutDirection == ltr) {
                    int length = sizes.length;
                    int outIndex = 0;
                    int position = 0;
                    while (index < length) {
                        int size = sizes[index];
                        outPositions[outIndex] = position;
                        position += size;
                        index++;
                        outIndex++;
                    }
                } else {
                    int length = sizes.length;
                    int used = 0;
                    // The sum reuses index, which is why the reverse loop below needs its own
                    // counter.
                    for (; index < length; index++) {
                        used += sizes[index];
                    }
                    // Right-to-left start is packed at the end in reverse order. For example,
                    // total 100 with sizes 20 and 30 gives positions 80 and 50.
                    int position = totalSize - used;
                    for (int reverseIndex = sizes.length - 1; -1 < reverseIndex; reverseIndex--) {
                        int size = sizes[reverseIndex];
                        outPositions[reverseIndex] = position;
                        position += size;
                    }
                }
                return;
        }
    }

    @Override
    public final String toString() {
        // These labels are only for display. The branch layout in arrange must keep the same kind
        // values.
        switch (this.kind) {
            case 0:
                return "AbsoluteArrangement#Left";
            case 1:
                return "AbsoluteArrangement#Right";
            case 2:
                return "Arrangement#End";
            default:
                return "Arrangement#Start";
        }
    }
}
