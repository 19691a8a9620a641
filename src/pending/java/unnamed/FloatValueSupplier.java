/*
 * Yields source.values.primary as a float when index is 0 and source.values.secondary for any
 * other index, reading the int again on each getValue call.
 */
package unnamed;

public final class FloatValueSupplier implements ValueSource {
    public final int index;
    public final ValueHolder source;

    @Override
    public final Object getValue() {
        switch (this.index) {
            case 0:
                return (float) this.source.values.primary.intValue();
            default:
                return (float) this.source.values.secondary.intValue();
        }
    }

    public FloatValueSupplier(ValueHolder source, int index) {
        this.index = index;
        this.source = source;
    }
}
