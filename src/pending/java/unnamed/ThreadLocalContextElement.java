/*
 * Coroutine context element that puts a fixed value into a ThreadLocal while a coroutine runs and
 * restores the previous value afterwards. updateThreadContext returns the old value, which the
 * caller must pass to restoreThreadContext. The element is keyed by a ThreadLocalKey built over
 * the same ThreadLocal.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ThreadLocalContextElement implements ThreadContextElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalContextElement(Object value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(this.threadLocal);
    }

    @Override
    public Object updateThreadContext() {
        ThreadLocal threadLocal = this.threadLocal;
        Object oldValue = threadLocal.get();
        threadLocal.set(this.value);
        return oldValue;
    }

    @Override
    public void restoreThreadContext(Object threadLocalState) {
        this.threadLocal.set(threadLocalState);
    }

    @Override
    public CoroutineContext.Element get(CoroutineKey key) {
        // Matches only this element's own key; any other key yields null, because a single element
        // holds nothing else.
        if (!this.key.equals(key)) {
            return null;
        }
        return this;
    }

    @Override
    public CoroutineKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey key) {
        // Removing its own key leaves an empty context; removing any other key leaves it
        // unchanged.
        return this.key.equals(key) ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public Object fold(Object initial, BinaryOperation operation) {
        return operation.apply(initial, this);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return Continuation4.plusContext(this, context);
    }

    @Override
    public String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }
}
