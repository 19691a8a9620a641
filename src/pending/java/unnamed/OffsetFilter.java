/*
 * Factory that builds a SpringVectorSpec from two float parameters and an optional source value,
 * converting the source to an AnimationVector through the supplied converter. Equality and hashing
 * cover both floats and the source, and the one-argument constructor supplies 1.0 and 1500.0.
 */
package unnamed;

public final class OffsetFilter implements VectorSpecFactory {
    public final float offsetX;
    public final float offsetY;
    public final Object source;

    public OffsetFilter(float offsetX, float offsetY, Object source) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.source = source;
    }

    @Override
    public VectorizedSpec create(VectorConverter context) {
        Object source = this.source;
        AnimationVector animationvector;
        // A null source stays null instead of being passed to the converter.
        if (source == null) {
            animationvector = null;
        } else {
            animationvector = (AnimationVector) context.toVector.convert(source);
        }

        return new SpringVectorSpec(this.offsetX, this.offsetY, animationvector);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OffsetFilter)) {
            return false;
        }
        OffsetFilter other = (OffsetFilter) obj;
        // The floats are compared with ==, so a NaN parameter never compares equal and 0.0 equals
        // -0.0.
        return other.offsetX == this.offsetX && other.offsetY == this.offsetY && Objects2.areEqual(other.source, this.source);
    }

    @Override
    public int hashCode() {
        Object source = this.source;
        int sourceHash;
        if (source == null) {
            sourceHash = 0;
        } else {
            sourceHash = source.hashCode();
        }

        return Float.hashCode(this.offsetY) + HashRotate.combine(sourceHash * 31, 31, this.offsetX);
    }

    public OffsetFilter(Object source) {
        this(1.0F, 1500.0F, source);
    }
}
