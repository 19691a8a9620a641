/*
 * Immutable pair of an integer id and a Bundle of extras, both stored as given.
 */
package unnamed;

import android.os.Bundle;

public final class RouteArgs {

    public final int id;

    public final Bundle extras;

    public RouteArgs(    int id,   Bundle extras) {
        super();

        this.id = id;
        this.extras = extras;
    }
}
