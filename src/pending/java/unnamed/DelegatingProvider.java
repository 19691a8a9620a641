/*
 * Supplies a coroutine context either from a value captured at construction or by reading the
 * source field of another DelegatingProvider.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class DelegatingProvider implements CoroutineScope {

    public final Object source;
    public final int mode; // 0: delegates to another DelegatingProvider, 1: holds the value itself

    /**
     * Mode 0: the parent is only null-checked and not kept; source must be a provider whose own
     * source holds the context.
     */
    public DelegatingProvider(RequestSender parent, DelegatingProvider source) {
        this.mode = 0;
        parent.getClass();
        this.source = source;
    }

    /**
     * Mode 1: factory.p() is called before factory.c(), and c()'s result is kept as the context.
     */
    public DelegatingProvider(Provider factory) {
        this.mode = 1;
        factory.p();
        this.source = factory.c();
    }

    @Override
    public CoroutineContext c() {
        switch (this.mode) {
            case 0:
                // Reads the other provider's source field directly, so that provider must itself
                // be in mode 1, or the cast fails.
                return (CoroutineContext) ((DelegatingProvider) this.source).source;
            default:
                return (CoroutineContext) this.source;
        }
    }
}
