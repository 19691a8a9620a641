package unnamed;

/**
 * A row's value callback bound to its item: kind 5 (StatusListContent's model switch) and kind 22
 * (named SelectionChangeHandler2 where the MCP server card, PlatformScreenContent2 1, makes its tool
 * switches) hand the item and the new value to the list's handler, handler.apply(item, value).
 */
public final class ItemCallback implements ValueTransform {
    public final int kind;
    public final BinaryOperation handler;
    public final Object item;

    public ItemCallback(BinaryOperation handler, Object item, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Object invoke(Object value) {
        // kind is only stored; the item comes first and the new value second, and the handler's
        // result is returned.
        return this.handler.apply(this.item, value);
    }
}
