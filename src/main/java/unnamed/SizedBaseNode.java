package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Disposable that reports a fixed size given at construction.
 * <p>
 * The base of the Java suspend lambdas: the real {@code SuspendLambda} (the size is its arity). The
 * lambdas write {@code create(completion, value)}; the real runtime calls {@code create(value, completion)},
 * which is handed on here.
 */
public abstract class SizedBaseNode extends SuspendLambda implements Sized {

	public SizedBaseNode(int value, Continuation continuation) {
		super(value, continuation);
	}

	public final int size2() {
		return this.getArity();
	}

	@Override
	public final int count() {
		return this.getArity();
	}

	@Override
	public Continuation create(Object value, Continuation completion) {
		return this.create(completion, value);
	}

	public Continuation create(Continuation completion, Object value) {
		return this.createContinuation(completion, value);
	}

	public Continuation createContinuation(Continuation completion, Object value) {
		throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
	}

}
