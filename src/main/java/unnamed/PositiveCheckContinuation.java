/*
 * Kotlin suspend-lambda body that reports whether a number is greater than zero. invoke converts
 * its first argument to float, create builds a fresh instance that holds that value and the given
 * continuation, and invokeSuspend rethrows any failure carried in the resumed result before
 * returning the Boolean.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositiveCheckContinuation extends SizedBaseNode implements Function2<Object, Object, Object> {

    public float value;

    public PositiveCheckContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PositiveCheckContinuation instance = new PositiveCheckContinuation(2, continuation);
        instance.value = ((Number) obj).floatValue();
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        float f = this.value;
        // NaN, 0.0 and -0.0 all give false.
        return Boolean.valueOf((f > 0.0f));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = ((Number) obj).floatValue();
        PositiveCheckContinuation instance = (PositiveCheckContinuation) this.create((Continuation) obj2, f);
        return instance.invokeSuspend(Unit.INSTANCE);
    }
}
