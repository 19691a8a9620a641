package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Updater steps of a layout node (the real Compose Updater set / reconcile forms) and the node
 * functions they apply; the letters b..h are constructor, modifier, locals, measure policy, key
 * hash and node check.
 */
public final class NodeUpdaters {
    /**
     * The named fields and the letters b..h are the same NodeFunction constants, paired in the
     * order given above.
     */
    public static final NodeFunction constructor = NodeFunction.CONSTRUCTOR;
    public static final NodeFunction setModifier = NodeFunction.SET_MODIFIER;
    public static final NodeFunction setMeasurePolicy = NodeFunction.SET_MEASURE_POLICY;
    public static final NodeFunction setLocalMap = NodeFunction.SET_LOCALS;
    public static final NodeFunction setKeyHash = NodeFunction.SET_KEY_HASH;
    public static final NodeFunction updateNode = NodeFunction.NODE_CHECK;
    public static final NodeFunction b = NodeFunction.CONSTRUCTOR;
    public static final NodeFunction d = NodeFunction.SET_MODIFIER;
    public static final NodeFunction e = NodeFunction.SET_LOCALS;
    public static final NodeFunction f = NodeFunction.SET_MEASURE_POLICY;
    public static final NodeFunction g = NodeFunction.SET_KEY_HASH;
    public static final NodeFunction h = NodeFunction.NODE_CHECK;

    private NodeUpdaters() {
    }

    /** Sets value on the node when inserting or when it changed. */
    public static void setUpdater(Composer composer, Function2 setter, Object value) {
        // Same rule as NodeUpdater.set: the setter runs on insert or on a change by equals.
        NodeUpdater.set(composer, setter, value);
    }

    /** Sets the composite key hash on the node when inserting or when it changed. */
    public static void setUpdaterInt(Composer composer, int hash, Function2 setter) {
        NodeUpdater.setKeyHash(composer, hash, setter);
    }

    /** Runs block on the node on every recomposition (reconcile). */
    public static void setUpdaterNoop(Composer composer, Function1 block) {
        // The block runs at every composition, not only on insert.
        NodeUpdater.runBlock(composer, block);
    }
}
