/*
 * Value type holding two ids, flag bits, two lengths, a weight array and a brush kind in final
 * fields, with equality and hashing over all of them. equals compares the ids and flags directly,
 * the lengths through DpValue.isEqual and the brush by identity, while hashCode folds every field
 * into a chain with multiplier 31.
 */
package unnamed;

import java.util.Arrays;

public final class PaintState {
    public final long startId;
    public final long endId;
    public final long flags;
    public final float[] weights;
    public final long lengthA;
    public final long lengthB;
    public final BrushKind brush;

    public PaintState(long startId, long endId, long lengthA, long lengthB, long flags, float[] weights, BrushKind brush) {
        this.startId = startId;
        this.endId = endId;
        this.lengthA = lengthA;
        this.lengthB = lengthB;
        this.flags = flags;
        this.weights = weights;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This is an exact class match rather than instanceof, so only another PaintState can
        // compare equal.
        if (obj == null || PaintState.class != obj.getClass()) {
            return false;
        }
        PaintState paintState = (PaintState) obj;
        return startId == paintState.startId &&
                endId == paintState.endId &&
                flags == paintState.flags &&
                DpValue.isEqual(lengthA, paintState.lengthA) &&
                DpValue.isEqual(lengthB, paintState.lengthB) &&
                (weights == null ? paintState.weights == null : weights.equals(paintState.weights)) &&
                brush == paintState.brush;
    }

    @Override
    public int hashCode() {
        int hash = Long.hashCode(startId) * 31;
        hash = HashBuilder.addLong(endId, hash, 31);
        hash = HashBuilder.addLong(flags, hash, 31);
        hash = HashBuilder.addLong(lengthA, hash, 31);
        hash = HashBuilder.addLong(lengthB, hash, 31);
        // A null weights array adds 0 to the hash.
        int hashCode = (hash + (this.weights != null ? Arrays.hashCode(this.weights) : 0)) * 31;
        return brush.hashCode() + hashCode;
    }
}
