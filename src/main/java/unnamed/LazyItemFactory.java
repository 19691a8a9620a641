package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

public final class LazyItemFactory implements ValueSource {

    public final int kind;

    public final int value;
    public LazyItemFactory(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        // Kind 0 builds a LazyListState; any other kind returns (value + 1) / 2 as a float, e.g. 4
        // gives 2.5.
        switch (this.kind) {
            case 0:
                return new LazyListState(this.value, 0);
            default:
                return (this.value + 1) / 2.0f;
        }
    }
}
