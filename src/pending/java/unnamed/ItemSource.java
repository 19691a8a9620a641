package unnamed;

import java.util.List;

/**
 * Describes a range of length items starting at offset in source, and materialize builds the
 * actual list.
 */
public abstract class ItemSource {

    public final TokenType source;
    public final int offset;
    public final int length;

    public SourceAdapter adapter;

    public ItemSource(TokenType source2, int offset, int length) {
        this.source = source2;
        this.offset = offset;
        this.length = length;
    }

    public abstract List materialize();
}
