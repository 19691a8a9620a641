/*
 * A suspend lambda that takes a PreferenceEditor and writes the boolean flag under one of three
 * keys of a ConfigStore. caseIndex picks the key: 0 selects firstFlagKey, 1 selects secondFlagKey,
 * and any other value selects thirdFlagKey. apply calls create to get a fresh copy that holds the
 * editor in value, then runs invokeSuspend on that copy. The editor only reaches invokeSuspend
 * through the value field, so create must run before invokeSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class BranchCollectorContinuation extends SizedBaseNode implements BinaryOperation {
    /**
     * Copied unchanged into every instance that create makes, so one lambda always writes the same
     * key.
     */
    public final int caseIndex;
    public final ConfigStore source;
    public final boolean flag;
    /**
     * Set by create to the editor argument and cast to PreferenceEditor in invokeSuspend. An
     * instance built only by the constructor has no editor yet.
     */
    public Object value;

    public BranchCollectorContinuation(ConfigStore configStore, boolean state, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        source = configStore;
        flag = state;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The three branches differ only in the index they pass on. The new instance keeps source
        // and flag and stores obj as its editor.
        switch (caseIndex) {
            case 0:
                boolean flag = this.flag;
                BranchCollectorContinuation branchCollectorC = new BranchCollectorContinuation(source, flag, continuation, 0);
                branchCollectorC.value = obj;
                return branchCollectorC;
            case 1:
                flag = this.flag;
                branchCollectorC = new BranchCollectorContinuation(source, flag, continuation, 1);
                branchCollectorC.value = obj;
                return branchCollectorC;
            default:
                flag = this.flag;
                branchCollectorC = new BranchCollectorContinuation(source, flag, continuation, 2);
                branchCollectorC.value = obj;
                return branchCollectorC;
        }
    }

    // Writes the flag under the key that belongs to caseIndex
    @Override
    public final Object invokeSuspend(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unitValue = UnitValue.instance;
        boolean flag = this.flag;
        ConfigStore configStore = this.source;
        PreferenceEditor editor = (PreferenceEditor) value;
        switch (caseIndex) {
            case 0:
                // throwOnFailure rethrows when obj is a failed result. Otherwise the write happens
                // once and the lambda finishes with Unit without suspending.
                ResultUtils.throwOnFailure(obj);
                editor.set(configStore.firstFlagKey, flag);
                return unitValue;
            case 1:
                ResultUtils.throwOnFailure(obj);
                editor.set(configStore.secondFlagKey, flag);
                return unitValue;
            default:
                ResultUtils.throwOnFailure(obj);
                editor.set(configStore.thirdFlagKey, flag);
                return unitValue;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // obj is the editor and obj2 the continuation. invokeSuspend receives Unit as its result,
        // so throwOnFailure passes, and apply returns Unit after the write.
        int caseIndex = this.caseIndex;
        Unit unitValue = UnitValue.instance;
        PreferenceEditor editor = (PreferenceEditor) obj;
        Continuation continuation = (Continuation) obj2;
        switch (caseIndex) {
            case 0:
                BranchCollectorContinuation branchCollectorC = (BranchCollectorContinuation) create(continuation, editor);
                branchCollectorC.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                BranchCollectorContinuation branchCollectorC2 = (BranchCollectorContinuation) create(continuation, editor);
                branchCollectorC2.invokeSuspend(unitValue);
                return unitValue;
            default:
                BranchCollectorContinuation branchCollectorC3 = (BranchCollectorContinuation) create(continuation, editor);
                branchCollectorC3.invokeSuspend(unitValue);
                return unitValue;
        }
    }
}
