package unnamed;

public abstract class SpacingLayouts {
    public static final LayoutMode layoutThree = new LayoutMode(3);
    public static final LayoutMode layoutTwo = new LayoutMode(2);
    public static final DefaultLayout layoutDefault = new DefaultLayout();
    public static final TextEditorHelper layoutZero = new TextEditorHelper(0, false);
    public static final PlatformAdapter layoutOne = new PlatformAdapter(1);

    /**
     * Places items as one block centred in totalSize; outPositions must be at least as long as
     * sizes. With reverse, positions are filled from the last index, so the last item sits at the
     * start.
     */
    public static void centerItems(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // Free space is split evenly before the block, e.g. totalSize 100 with sizes 20 and 30
        // starts at 25.0; it goes negative when items overflow.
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
        // The reverse pass writes each result at its own index, so the output stays aligned with
        // sizes.
        int index = sizes.length - 1;
        while (-1 < index) {
            int size = sizes[index];
            outPositions[index] = Math.round(position);
            position += size;
            index--;
        }
    }

    /**
     * Puts the first item at 0 and the last at the end, with equal gaps between; an empty sizes
     * array writes nothing.
     */
    public static void spaceItemsBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // The divisor is at least 1 so a single item does not divide by zero, e.g. 100 with sizes
        // 20, 20, 20 gives a gap of 20.0.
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
