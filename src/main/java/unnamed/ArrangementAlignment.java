package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * Where a spaced arrangement puts its block of children within the free space (size, layout
 * direction) -> offset; kind 0 aligns it to the start (Alignment.Start).
 */
public final class ArrangementAlignment implements Function2<Integer, LayoutDirection, Integer> {
    public final int kind;

    /**
     * The marker byte is not read; it only sets this constructor's signature.
     */
    public ArrangementAlignment(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        if (this.kind != 0) {
            throw new IllegalStateException("ArrangementAlignment has no alignment of kind " + this.kind);
        }
        // Aligns an empty block to the start: the offset is 0 left to right and the full size
        // right to left (for example, 100 for 100).
        return Alignment.Companion.getStart().align(0, size, layoutDirection);
    }
}
