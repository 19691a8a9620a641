package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Pointer-input blocks (suspend PointerInputScope lambdas: invoke(scope, continuation)). Kind 22, the
 * room content's column: horizontal drags over the messages are consumed there.
 */
public final class PointerCallback implements Function2<Object, Object, Object> {
    /**
     * Selects which pointer block invoke runs.
     */
    public final int kind;

    public PointerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Only kind 22 is handled; any other kind is accepted here but throws
        // IllegalStateException when invoked.
        switch (this.kind) {
            case 22:
                return ChatRoomScreen.keepHorizontalDrags((PointerInputScope) scope, (Continuation) continuation);
            default:
                throw new IllegalStateException("PointerCallback kind " + this.kind);
        }
    }
}
