package unnamed;

public final class ListDiffCallback {

    public final DiffCallback callback;
    public ModifierNode updates;
    // Offset added to both the old and the new item positions
    public int postponedUpdates;
    public CommandQueue oldList;
    public CommandQueue newList;
    public boolean detectMoves;

    public ListDiffCallback(
        final DiffCallback callback,
        final ModifierNode updates,
        int postponedUpdates,
        final CommandQueue oldList,
        final CommandQueue newList,
        final boolean detectMoves
    ) {
        this.callback = callback;
        this.updates = updates;
        this.postponedUpdates = postponedUpdates;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = detectMoves;
    }

    /**
     * Items are the same when they are equal or of the same class.
     */
    public final boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        // The same offset shifts both lists, so position 0 reads items[postponedUpdates] in each
        // list.
        final BooleanValueNode oldItem = (BooleanValueNode) this.oldList.items[oldItemPosition + this.postponedUpdates];
        final BooleanValueNode newItem = (BooleanValueNode) this.newList.items[this.postponedUpdates + newItemPosition];
        // Two different items of the same class count as the same, so any item can match any other
        // item of its class.
        return Objects2.areEqual(oldItem, newItem) || (oldItem.getClass() == newItem.getClass());
    }
}
