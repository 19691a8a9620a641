package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The remembered composable-lambda form (key, block, composer) the memory screen calls; hands to the
 * real runtime's rememberComposableLambda (tracked) through ComposableLambdas.
 */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /**
     * This form is always tracked. The key must stay stable across recompositions so the
     * remembered instance is reused.
     */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }
}
