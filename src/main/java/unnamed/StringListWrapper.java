package unnamed;

import java.util.List;

/** A StringArray over a list of strings. */
public final class StringListWrapper implements StringArray {
    public final List items;

    public StringListWrapper(List items) {
        // The list is stored as given, not copied, so later changes to it show through.
        this.items = items;
    }
}
