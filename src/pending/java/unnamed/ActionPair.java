/*
 * Holds a mutable Compose state and an ObjectHolder as two final fields, with no further
 * behaviour.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ActionPair {
    public final MutableState first;
    public final ObjectHolder second;

    public ActionPair(MutableState first, ObjectHolder second) {
        this.first = first;
        this.second = second;
    }
}
