package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Snapshot helpers (androidx.compose.runtime.snapshots.Snapshot.Companion) in the forms the files
 * call: the current thread's snapshot and the non-observable section around a block.
 */
public final class sw1 {
    private sw1() {
    }

    /** The snapshot current on this thread, or null. */
    public static Snapshot C() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    /** Makes a non-observable snapshot current in place of previous; returns it. */
    public static Snapshot S(Snapshot previous) {
        // S and Z work as a pair: pass the result of S to Z as nonObservable, together with the
        // snapshot that was current before.
        return Snapshot.Companion.makeCurrentNonObservable(previous);
    }

    /** Restores previous after a non-observable section with its read observer. */
    public static void Z(Snapshot previous, Snapshot nonObservable, Function1<Object, Unit> readObserver) {
        // Must be called after the block, even when the block throws, so the previous snapshot
        // becomes current again.
        Snapshot.Companion.restoreNonObservable(previous, nonObservable, readObserver);
    }
    /** The restart flags of a recomposed call (RecomposeScopeImplKt.updateChangedFlags). */
    public static int c0(int flags) {
        // Passed the flags of the earlier call when a composable is restarted.
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
