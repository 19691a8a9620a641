package unnamed;

import java.util.List;

/**
 * Describes a range of length items starting at offset in source, and materialize builds the
 * actual list.
 */
public abstract class ItemSource {

    public final EventListener source;
    /** The node's element type (the same value as source, under the name the renderer reads). */
    public final EventListener type;
    public final int offset;
    public final int length;

    public ItemSource adapter;

    public ItemSource(EventListener source2, int offset, int length) {
        this.source = source2;
        this.type = source2;
        this.offset = offset;
        this.length = length;
    }

    public abstract List materialize();

    /** The child nodes, in document order. */
    public List children() {
        return materialize();
    }
}
