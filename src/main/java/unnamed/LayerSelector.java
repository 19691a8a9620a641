/*
 * A Layer that can also hand out a Layer for an integer index.
 */
package unnamed;

public interface LayerSelector extends Layer {
    Layer select(int index);

    Layer selectOrDefault(int index);
}
