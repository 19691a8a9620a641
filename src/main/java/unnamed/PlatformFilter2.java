/*
 * Lets Java callers turn a StateFlow into Compose State inside a composable, always collecting
 * with an empty coroutine context.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** collectAsState of a StateFlow (the real SnapshotStateKt.collectAsState, empty context). */
public final class PlatformFilter2 {
    private PlatformFilter2() {
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        // Zero flags pass no prior change knowledge; the flow's current value seeds the State.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
