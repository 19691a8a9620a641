package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateHolder {
    public final OffsetFilter source;
    public final MutableState state;

    public StateHolder(OffsetFilter source) {
        this.source = source;
        // State starts as an empty list, independent of the source passed in.
        this.state = Lazies.stateOf(EmptyList.INSTANCE);
    }
}
