package unnamed;

/** Hands a message of the overlay to a message transform (kind 0, MessageEditFunction cases 0 and 9). */
public final class TransformAdapter implements ValueTransform {
    public final int kind;
    public final ValueTransform transform;

    public TransformAdapter(int kind, ValueTransform transform) {
        this.kind = kind;
        this.transform = transform;
    }

    @Override
    public final Object transform(Object value) {
        if (this.kind != 0) {
            throw new IllegalStateException("TransformAdapter: no kind " + this.kind);
        }
        return this.transform.transform(value);
    }
}
