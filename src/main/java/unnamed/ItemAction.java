package unnamed;

/**
 * A row's action bound to its item: kind 9 (StatusListContent's model row tap) hands the item to
 * the list's handler, handler.invoke(item).
 */
public final class ItemAction implements ValueSource {
    public final int kind;
    public final ValueTransform handler;
    public final Object item;

    public ItemAction(ValueTransform handler, Object item, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // kind is only stored; every kind hands the item to the handler and returns its result.
        return this.handler.invoke(this.item);
    }
}
