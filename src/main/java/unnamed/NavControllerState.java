package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

/**
 * A navigation controller's saved state as read from its Bundle: the navigators' states, the back
 * stack (one Bundle per entry), destination id to back-stack id, and the saved back stacks by id.
 */
public final class NavControllerState {
    public Bundle navigatorState;
    public Bundle[] backStack;
    /**
     * Both maps keep insertion order, the order in which the entries were read.
     */
    public final LinkedHashMap<Integer, String> backStackIdMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, EntryDeque> stateMap = new LinkedHashMap<>();
}
