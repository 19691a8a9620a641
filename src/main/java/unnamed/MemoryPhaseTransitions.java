package unnamed;

import kotlin.Pair;

import java.util.Map;
import java.util.Set;

/**
 * Phases of a memory activity and the transitions allowed between them.
 */
public abstract class MemoryPhaseTransitions {
    public static final Set PHASES = ArrayExtensions.toSet(new String[]{"scheduled", "planning", "model_resolution", "model_call",
            "generation", "organization"});
    // Maps each phase to the set of phases that may directly follow it
    public static final Map ALLOWED_TRANSITIONS;

    static {
        // Six entries, one per phase; planning and organization map to the same empty set, so
        // neither allows any following phase.
        Pair[] pairs = new Pair[6];
        Set set = ArrayExtensions.toSet(new String[]{"planning", "model_resolution"});
        pairs[0] = new Pair("scheduled", set);
        NoElementsSet empty;
        pairs[1] = new Pair("planning", empty = NoElementsSet.INSTANCE);
        Set set1 = ArrayExtensions.toSet(new String[]{"model_call", "organization"});
        pairs[2] = new Pair("model_resolution", set1);
        Set set2 = SetBuilders.singletonSet("generation");
        pairs[3] = new Pair("model_call", set2);
        Set set3 = SetBuilders.singletonSet("organization");
        pairs[4] = new Pair("generation", set3);
        pairs[5] = new Pair("organization", empty);
        // The map holds every phase in PHASES, so the null branch in canTransition is reached only
        // if the two tables drift apart.
        ALLOWED_TRANSITIONS = MapAccessKt.mapOf(pairs);
    }

    /**
     * Returns whether {@code next} may directly follow {@code current}; fails on an unknown phase.
     */
    public static boolean canTransition(String current, String next) {
        // Both phases are checked against PHASES first, so an unknown name fails with an argument
        // error instead of returning false.
        Set phases = MemoryPhaseTransitions.PHASES;
        if (phases.contains(current)) {
            if (phases.contains(next)) {
                Object allowed = ALLOWED_TRANSITIONS.get(current);
                if (allowed != null) {
                    return ((Set) allowed).contains(next);
                }
                // Reached only when a known phase has no entry in ALLOWED_TRANSITIONS.
                Failures.illegalState("Required value was null.");
                return false;
            }
            Failures.illegalArgument("Unknown next memory activity phase");
            return false;
        }
        Failures.illegalArgument("Unknown current memory activity phase");
        return false;
    }
}
