/*
 * Holds the standard Compose arrangements under several names, plus two helpers that place
 * children along one axis. Both helpers sum the child sizes and split the remaining space. They
 * write each child's start offset into outPositions at the child's own index. The reverse flag
 * walks the children from last to first, so the last child gets the first position.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public abstract class SpacingLayouts {
    public static final Arrangement.Horizontal layoutThree = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal layoutTwo = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Vertical layoutDefault = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical layoutZero = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical layoutOne = Arrangement.INSTANCE.getSpaceBetween();
    // The same real arrangements under the names other files read (Start/Top are the Row/Column defaults).
    public static final Arrangement.Horizontal HORIZONTAL_START = layoutThree;
    public static final Arrangement.Horizontal ROW_DEFAULT = layoutThree;
    public static final Arrangement.Vertical VERTICAL_TOP = layoutDefault;
    public static final Arrangement.Vertical COLUMN_DEFAULT = layoutDefault;

    /**
     * Places the whole group in the middle. For totalSize 100 and sizes {20, 30}: 50 is used, so
     * the start is 25 and the offsets are 25 and 45. When reversed, index 1 gets 25 and index 0
     * gets 55. If sizes exceed totalSize, the start offset is negative. An empty sizes array
     * writes nothing.
     */
    public static void centerItems(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float position = (totalSize - consumed) / 2.0f;
        if (!reverse) {
            int length = sizes.length;
            int outIndex = 0;
            int index = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = Math.round(position);
                position += size;
                index++;
                outIndex++;
            }
            return;
        }
        int index = sizes.length - 1;
        while (-1 < index) {
            int size = sizes[index];
            outPositions[index] = Math.round(position);
            position += size;
            index--;
        }
    }

    /**
     * Puts equal gaps between children and none at the edges. For totalSize 100 and sizes {10, 20,
     * 30}, the gap is 40 / 2 = 20 and the offsets are 0, 30 and 70. The divisor is at least 1, so
     * a single child gets the full free space as its gap.
     */
    public static void spaceItemsBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
        // A single reversed item is pushed to the far end.
        float position = (!reverse || sizes.length != 1) ? 0.0f : gap;
        if (!reverse) {
            int length = sizes.length;
            int index = 0;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = Math.round(position);
                position += size + gap;
                index++;
                outIndex++;
            }
            return;
        }
        int index = sizes.length - 1;
        while (-1 < index) {
            int size = sizes[index];
            outPositions[index] = Math.round(position);
            position += size + gap;
            index--;
        }
    }
}
