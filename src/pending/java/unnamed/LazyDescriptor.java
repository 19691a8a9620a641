/*
 * Implements SerialDescriptor by forwarding every query to the descriptor held by a LazyValue2
 * built from the given ValueSource.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Descriptor that resolves its delegate lazily on first use.
 */
public final class LazyDescriptor implements SerialDescriptor {
    public final LazyValue2 lazyDelegate;

    public LazyDescriptor(ValueSource source) {
        this.lazyDelegate = new LazyValue2(source);
    }

    /**
     * Every overridden query calls this, which reads lazyDelegate and casts the value to
     * SerialDescriptor; the cast happens on each query, not at construction, so a value of another
     * type fails with ClassCastException only when first queried.
     */
    public final SerialDescriptor getDelegate() {
        return (SerialDescriptor) this.lazyDelegate.getValue();
    }

    @Override
    public final String getSerialName() {
        return getDelegate().getSerialName();
    }

    @Override
    public final SerialKind getKind() {
        return getDelegate().getKind();
    }

    @Override
    public final int getElementsCount() {
        return getDelegate().getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        // Index and name lookups pass through unchanged, so range checks and the result for an
        // unknown name are those of the delegate.
        return getDelegate().getElementName(index);
    }

    @Override
    public final int getElementIndex(String name) {
        return getDelegate().getElementIndex(name);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return getDelegate().getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return getDelegate().getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return getDelegate().isElementOptional(index);
    }
}
