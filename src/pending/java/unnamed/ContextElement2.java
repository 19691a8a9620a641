/*
 * Coroutine context element that carries a ContextParent under the shared KEY. Lookup, removal and
 * combining delegate to ContextHelpers, and fold applies the operation once to the accumulator and
 * this element, as for a single-element context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextElement2 implements CoroutineContext.Element {
    public static final Defaults2 KEY = new Defaults2(3);
    public final ContextParent parent;

    public ContextElement2(ContextParent parent) {
        this.parent = parent;
    }

    @Override
    public final CoroutineContext.Element minusKey(CoroutineKey coroutineKey) {
        return ContextHelpers.removeElement(this, coroutineKey);
    }

    @Override
    public final Object fold(BinaryOperation binaryOperation, Object obj) {
        return binaryOperation.apply(obj, this);
    }

    @Override
    public final CoroutineContext get(CoroutineKey coroutineKey) {
        return ContextHelpers.getElement(this, coroutineKey);
    }

    @Override
    public final CoroutineKey getKey() {
        // Every instance reports the same static KEY, so a context holds at most one of these
        // elements.
        return KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext continuation3) {
        return ContextHelpers.addContext(this, continuation3);
    }
}
