/*
 * Continuation for CoroutineScopes.decode that keeps a StringBuilder and a Charset across
 * suspension. On resume it stores the result, sets label's top bit and re-enters decode with
 * itself.
 */
package unnamed;

import java.nio.charset.Charset;

public final class StringBuilderContinuation extends AbstractDisposable {
    public StringBuilder builder;
    public Charset charset;
    public Object result;
    public int label;

    public StringBuilderContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineScopes.decode(null, null, null, this);
    }
}
