package unnamed;

/** State handed to a list item's content; NoopHandler is the item with no state of its own. */
public interface ItemState {
}
