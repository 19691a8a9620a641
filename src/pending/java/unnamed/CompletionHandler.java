/*
 * A Function0 that, when invoked, calls listener.b() if kind is 0 and listener.onCancel() for any
 * other kind, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompletionHandler implements Function0<Object> {
    public final int kind;
    public final a07 listener;

    public CompletionHandler(a07 listener, int i) {
        super();
        this.kind = i;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> {
                this.listener.b();
                yield Unit.INSTANCE;
            }
            // Every nonzero kind, negative ones included, takes this branch.
            default -> {
                this.listener.onCancel();
                yield Unit.INSTANCE;
            }
        };
    }
}
