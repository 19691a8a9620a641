/*
 * Raw ArrayList whose inherited modCount can be bumped and read from outside, plus a public
 * modifiable flag.
 */
package unnamed;

import java.util.ArrayList;

public final class ModCountList extends ArrayList {

    public boolean modifiable = true;

    public ModCountList(int capacity) {
        super(capacity);
    }

    public final void incrementModCount() {
        this.modCount++;
    }

    public final int getModCount() {
        return this.modCount;
    }
}
