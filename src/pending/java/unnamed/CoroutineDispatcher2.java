/*
 * Base for coroutine dispatchers that sit in a CoroutineContext under ResponseRecord.KEY.
 * Subclasses supply dispatch, while this class answers context lookup and removal for that key and
 * for ChainedInterceptor keys rooted at it. dispatchYield goes through
 * CoroutineResumer.dispatchSafely, and limitedParallelism checks the count before wrapping this
 * dispatcher in a LimitedDispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineDispatcher2 extends ContextElementBase implements CoroutineContext.Element {
    public static final ChainedInterceptor Key = new ChainedInterceptor(ResponseRecord.KEY, new ContextCastLambda(26));

    public CoroutineDispatcher2() {
        super(ResponseRecord.KEY);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        // getClass() makes a null key fail with NullPointerException before any comparison.
        key.getClass();
        if (!(key instanceof ChainedInterceptor)) {
            if (ResponseRecord.KEY != key) {
                return null;
            }
            return this;
        }
        ChainedInterceptor interceptor = (ChainedInterceptor) key;
        CoroutineContext.Key expected = this.key;
        // A ChainedInterceptor key matches when it is this element's key or has it as root. Its
        // handler then maps this element, and a result that is not an Element counts as no match.
        if (expected != interceptor && interceptor.root != expected) {
            return null;
        }
        CoroutineContext.Element element = (CoroutineContext.Element) interceptor.handler.invoke(this);
        if (element instanceof CoroutineContext.Element) {
            return element;
        }
        return null;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        key.getClass();
        if (key instanceof ChainedInterceptor) {
            ChainedInterceptor interceptor = (ChainedInterceptor) key;
            CoroutineContext.Key expected = this.key;
            // Removal gives the empty context only when the interceptor matches and its handler
            // returns non-null for this element; otherwise this element stays.
            return ((expected == interceptor || interceptor.root == expected) && ((CoroutineContext.Element) interceptor.handler.invoke(this)) != null) ? EmptyContext.INSTANCE : this;
        }
        return ResponseRecord.KEY == key ? EmptyContext.INSTANCE : this;
    }

    public void dispatchYield(CoroutineContext context, Runnable block) {
        CoroutineResumer.dispatchSafely(this, context, block);
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public boolean isDispatchNeeded(CoroutineContext context) {
        // This is true for every dispatcher except UnconfinedDispatcher.
        return !(this instanceof UnconfinedDispatcher);
    }

    public CoroutineDispatcher2 limitedParallelism(int parallelism) {
        ResponseChecks.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + Tokens.hexAddress(this);
    }
}
