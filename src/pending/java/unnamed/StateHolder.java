package unnamed;

public final class StateHolder {
    public final OffsetFilter source;
    public final BoolState state;

    public StateHolder(OffsetFilter source) {
        this.source = source;
        // State starts as an empty list, independent of the source passed in.
        this.state = Lazies.stateOf(EmptyList.INSTANCE);
    }
}
