/*
 * Float value of which only start is stored; equality and hashing treat every other compared
 * component as zero.
 */
package unnamed;

public final class EdgeInsets {

    public final float start;

    public EdgeInsets(float start, float unused) {
        this.start = start;
    }

    public final boolean equals(Object other) {
        EdgeInsets self;
        if (this != other) {
            if (other == null || !(other instanceof EdgeInsets)) {
                return false;
            }
            self = (EdgeInsets) other;
            // Four of these checks compare zero with zero, so start is the only component that can
            // differ between two instances.
            if (!FloatUtils.equalFloats((float) 0, (float) 0)
                || !FloatUtils.equalFloats((float) 0, (float) 0)
                || !FloatUtils.equalFloats((float) 0, (float) 0)
                || !FloatUtils.equalFloats(start, self.start)
                || !FloatUtils.equalFloats((float) 0, (float) 0)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hash = Float.hashCode((float) 0) * 31;
        // Folds four zero components and start together, so two instances with the same start hash
        // the same.
        hash = Float.hashCode((float) 0) + HashRotate.combineFloat(HashRotate.combineFloat(HashRotate.combineFloat(hash, 31, (float) 0), 31, (float) 0), 31, start);
        return hash;
    }
}
