/*
 * Exposes a property reference as a float by reading it on every call and converting the Number it
 * returns. equals and hashCode depend only on the delegate. Any object that is both a
 * ComposeFunction and a ContentHolder with an equal delegate therefore compares equal.
 */
package unnamed;

public final class FloatPropertyBinding implements ComposeFunction, ContentHolder {
    public final PropertyReference delegate;

    public FloatPropertyBinding(PropertyReference propertyReference) {
        this.delegate = propertyReference;
    }

    @Override
    public final ChatBase getDelegate() {
        return this.delegate;
    }

    @Override
    public final float getFloatValue() {
        return ((Number) this.delegate.get()).floatValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (! (object instanceof ComposeFunction) || ! (object instanceof ContentHolder)) {
            return false;
        }
        return this.delegate.equals(((ContentHolder) object).getDelegate());
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
