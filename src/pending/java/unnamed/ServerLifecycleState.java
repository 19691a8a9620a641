/*
 * Enumerates server lifecycle states and, in TRANSITIONS, the states each may move to: New to
 * Initializing or Stopped, Initializing to Operational or InitializationFailed, Operational to
 * ShuttingDown, and ShuttingDown to Stopped or ShutdownFailed.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public enum ServerLifecycleState {
    New,
    Initializing,
    InitializationFailed,
    Operational,
    ShuttingDown,
    ShutdownFailed,
    Stopped;

    public static final MultiPurposeHelper FACTORY;
    public static final Map TRANSITIONS;

    private ServerLifecycleState() {
    }

    static {
        FACTORY = new MultiPurposeHelper(5);
        // The array holds one entry per constant, seven in all, so a new state needs a new slot
        // and pair here.
        GenericPair[] transitions = new GenericPair[7];
        Set set = ArrayUtils.setOf(new ServerLifecycleState[]{Initializing, Stopped});
        transitions[0] = new GenericPair(New, set);
        Set set1 = ArrayUtils.setOf(new ServerLifecycleState[]{Operational, InitializationFailed});
        transitions[1] = new GenericPair(Initializing, set1);
        Set set2 = Lazies.setOf(ShuttingDown);
        transitions[2] = new GenericPair(Operational, set2);
        Set set3 = ArrayUtils.setOf(new ServerLifecycleState[]{Stopped, ShutdownFailed});
        transitions[3] = new GenericPair(ShuttingDown, set3);
        // InitializationFailed, Stopped and ShutdownFailed map to the empty set, leaving them with
        // no outgoing transitions.
        EmptyCollections emptySet = EmptyCollections.INSTANCE;
        transitions[4] = new GenericPair(InitializationFailed, emptySet);
        transitions[5] = new GenericPair(Stopped, emptySet);
        transitions[6] = new GenericPair(ShutdownFailed, emptySet);
        TRANSITIONS = MapAccessKt.mapOf(transitions);
    }
}
