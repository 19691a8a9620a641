package unnamed;

/** A layer that LayerSelector picks from; no file calls a member on it. */
public interface Layer {
}
