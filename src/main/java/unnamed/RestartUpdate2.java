/*
 * Re-invokes a two-argument composable when Compose recomposes its group. kind selects the target:
 * only kind 6 is handled, and any other kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a two-argument memory-screen composable: re-invokes it with the captured
 * arguments and the caller's changed mask | 1. Kind 6 is ButtonKt.ModalSheet(onDismiss, content).
 */
public final class RestartUpdate2 implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public RestartUpdate2(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        switch (this.kind) {
            case 6:
                // The caller's changedArg is ignored. The stored mask, with bit 1 set, goes
                // through spreadBitPairs, and first and second are cast to the sheet's dismiss
                // handler and content.
                ButtonKt.ModalSheet((ClickHandler) this.first, (ComposableLambda) this.second, composer, ComposeUiUtils.spreadBitPairs(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RestartUpdate2: no kind " + this.kind);
        }
    }
}
