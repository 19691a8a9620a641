package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * A composable lambda instance (key, tracked) over block: the real runtime's
 * {@code composableLambdaInstance}, which gives the block its own restart scope. Invoking this
 * invokes that instance with the same arguments (composer and changed flags last).
 */
public final class ComposableLambda5 implements Function2, Function3, Function4, Function5 {
    public final ComposableLambda lambda;

    public ComposableLambda5(Object block, boolean tracked, int key) {
        // The key and tracked are passed in runtime order. A key that differs across compositions
        // gives the block a new restart scope.
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /**
     * All four overloads forward to one instance. Call the one whose argument count matches the
     * block, with the composer and the changed flags last.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) lambda).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) lambda).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) lambda).invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return ((Function5) lambda).invoke(p1, p2, p3, composer, changed);
    }
}
