/*
 * Callback over a ListScrollState whose behaviour depends on mode. Mode 0 maps an item to the
 * index of its first equal entry in the current items, or -1. Any other mode takes an Integer
 * index, checks it against the item count and launches ScrollToIndex in the state's coroutine
 * scope, returning TRUE.
 */
package unnamed;

public final class ScrollFunction implements Callback {
    public final int mode;
    public final ListScrollState owner;

    public ScrollFunction(ListScrollState owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object transform(Object object) {
        if (this.mode == 0) {
            Object item = object;
            ListScrollState state = this.owner;
            LayoutModifierCache items = (LayoutModifierCache) state.itemsState.getValue();
            // The search is linear and stops at the first item equal to the argument.
            int idx = -1;
            int i = 0, size = items.size();
            while (i < size) {
                if (items.get(i).equals(item)) {
                    idx = i;
                    break;
                }
                i++;
            }
            return Integer.valueOf(idx);
        } else {
            int index = ((Integer) object).intValue();
            ListScrollState state = this.owner;
            LayoutModifierCache items = (LayoutModifierCache) state.itemsState.getValue();
            // Valid indices run from 0 to size - 1. With 5 items, index 5 sends "Can't scroll to
            // index 5, it is out of bounds [0, 5)" to requireArgument.
            if (index < 0 || index >= items.size()) {
                Preconditions3.requireArgument(StringFormatter.startBuilder("Can't scroll to index ", index, ", it is out of bounds [0, ")
                        .append(items.size()).append(')').toString());
            }
            Coroutines.launch(state.getCoroutineScope(), null, null, new ScrollToIndex(state, index, null), 3);
            return Boolean.TRUE;
        }
    }
}
