package unnamed;

import java.util.List;

/**
 * Item key function of the chat list (kind 1): the key of row i is entry i of the key list the room
 * content hands in, the same list whose entry at the highlighted index keys the separate item.
 */
public final class ItemProvider implements ValueTransform {
    public final List items;
    public final int kind;

    public ItemProvider(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object index) {
        switch (this.kind) {
            case 1:
                // The index must be a Number; one outside the key list throws from List.get.
                return this.items.get(((Number) index).intValue());
            default:
                // Any other kind fails at once instead of keying rows wrongly.
                throw new IllegalStateException("ItemProvider kind " + this.kind);
        }
    }
}
