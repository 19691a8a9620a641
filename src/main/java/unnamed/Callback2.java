package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;

/** Small callbacks chosen by kind. Kind 29: consumes every change of a pointer event (the field keeps its gestures). */
public final class Callback2 implements Callback {
    public final int kind;

    public Callback2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        switch (kind) {
            case 29: {
                // The value must be a PointerEvent, or the cast throws ClassCastException.
                for (PointerInputChange change : ((PointerEvent) value).getChanges()) {
                    change.consume();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Only kind 29 is handled; any other kind fails on its first call, not at
                // construction.
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
