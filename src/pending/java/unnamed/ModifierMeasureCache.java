/*
 * Measures a LayoutNode and caches the first measured size and alignment value. Also keeps a
 * growable per-node table of alignment line values, where each entry has a state byte. Density and
 * font scale are forwarded to the node.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.layout.Placeable;

import java.util.Arrays;

public final class ModifierMeasureCache implements Density {
    public final LayoutNode layoutNode;
    public long cachedSize;
    public long cachedAlignment;
    public boolean measured;

    public ModifierMeasureCache(LayoutNode node) {
        this.layoutNode = node;
        // cachedSize starts at the same constant that measure tests with Packed.isUnset, so the
        // first measure fills the cache.
        this.cachedSize = 9223372034707292159L;
        this.cachedAlignment = 0L;
    }

    public final Placeable measure() {
        // measured is set before measureNode runs, so it stays true even if measuring throws.
        this.measured = true;
        LayoutNode node = this.layoutNode;
        Placeable measured = node.measureNode();

        // Only the first measure caches size and alignment; later measures keep the old values.
        if (Packed.isUnset(this.cachedSize, 9223372034707292159L)) {
            long rawSize = measured.toPacked(0L);

            this.cachedSize = ResultUtils.toSize(rawSize);
            this.cachedAlignment = measured.getAlignmentValue();
        }

        // The owner's layout pass is marked dirty on every measure, whether or not the cache was
        // filled.
        node.getOwner().layoutPass.markDirty();

        return measured;
    }

    public final void updateAlignmentLine(AlignmentLine line, float value) {
        // The buffer is created lazily on first use and stored on the node, so later updates share
        // it.
        ScratchBuffer buffer = this.layoutNode.scratch;
        if (buffer == null) {
            buffer = new ScratchBuffer();
            this.layoutNode.scratch = buffer;
        }
        int index = ArrayUtils.indexOf((AlignmentLine[]) buffer.keys, line);
        if (index < 0) {
            int count = buffer.count;
            AlignmentLine[] alignmentLineArray = (AlignmentLine[]) buffer.keys;
            // The three parallel arrays grow together by doubling when full, for example from 4 to
            // 8 entries, so one index addresses key, value and state.
            if (count == alignmentLineArray.length) {
                buffer.keys = Arrays.copyOf(alignmentLineArray, count * 2);
                float[] floatArray = (float[]) buffer.values;
                floatArray = Arrays.copyOf(floatArray, count * 2);

                buffer.values = floatArray;
                byte[] byteArray = (byte[]) buffer.states;
                byteArray = Arrays.copyOf(byteArray, count * 2);

                buffer.states = byteArray;
            }
            ((AlignmentLine[]) buffer.keys)[count] = line;
            ((byte[]) buffer.states)[count] = 3;
            ((float[]) buffer.values)[count] = value;
            buffer.count = buffer.count + 1;
        } else {
            float[] floatArray2 = (float[]) buffer.values;
            // An unchanged value turns state 2 into 0 and leaves other states alone. A changed
            // value is overwritten and its state set to 1.
            if (floatArray2[index] == value) {
                byte[] byteArray2 = (byte[]) buffer.states;
                if (byteArray2[index] == 2) {
                    byteArray2[index] = 0;
                }
            } else {
                floatArray2[index] = value;
                ((byte[]) buffer.states)[index] = 1;
            }
        }
    }

    @Override
    public final float getDensity() {
        return this.layoutNode.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.layoutNode.getFontScale();
    }
}
