/*
 * Coroutine context element that carries a key and a non-null value. Key lookup, key removal and
 * combining with another context are passed to ElementDefaults, and fold calls the function once
 * with the initial value and this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextElement implements CoroutineContext.Element {
    public final CoroutineKey key;
    public final ContextValue value;

    public ContextElement(CoroutineKey coroutineKey, ContextValue contextValue) {
        // Throws on a null value before anything is assigned; the key is not checked.
        contextValue.getClass();
        this.key = coroutineKey;
        this.value = contextValue;
    }

    @Override
    public final CoroutineContext.Element minusKey(CoroutineKey coroutineKey) {
        return ElementDefaults.minusKey(this, coroutineKey);
    }

    @Override
    public final Object fold(BinaryFunction function, Object initial) {
        return function.invoke(initial, this);
    }

    @Override
    public final CoroutineContext get(CoroutineKey coroutineKey) {
        return ElementDefaults.get(this, coroutineKey);
    }

    @Override
    public final CoroutineKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext continuation3) {
        return ElementDefaults.plus(this, continuation3);
    }
}
