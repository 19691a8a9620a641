package unnamed;

/** The subscription a ReactiveHolder keeps: called with the holder when the holder detaches itself. */
public interface HolderCallback extends Callback {
}
