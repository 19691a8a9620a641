package unnamed;

import android.os.Bundle;

/**
 * One saved back-stack entry, read from its Bundle under the navigation library's keys: the entry id,
 * its destination id, its arguments and its own saved state.
 */
public final class BackStackEntryState {
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public BackStackEntryState(Bundle state) {
        // These keys must match the ones the entry was written with. A missing string or bundle
        // reads as null, and a missing int reads as 0.
        this.id = state.getString("nav-entry-state:id");
        this.destinationId = state.getInt("nav-entry-state:destination-id");
        this.args = state.getBundle("nav-entry-state:args");
        this.savedState = state.getBundle("nav-entry-state:saved-state");
    }
}
