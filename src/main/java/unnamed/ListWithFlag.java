/*
 * Holds a list together with a boolean flag. Both are stored as passed and cannot be reassigned.
 */
package unnamed;

import java.util.List;

public final class ListWithFlag {

    public final boolean enabled;

    public final List items;
    
    public ListWithFlag(   List items, boolean enabled) {
        super();

        this.enabled = enabled;
        this.items = items;

    }
}
