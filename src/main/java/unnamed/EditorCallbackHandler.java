package unnamed;

import kotlin.Unit;

/**
 * The memory screen's one-argument references to EditorViewModel actions, as MemoryExportScreen builds
 * them: a Kotlin function reference of arity 1 (equality by receiver and name), and a Callback.
 * Kind 28 is viewModel::selectMemoryModel (the chosen memory model preference).
 */
public final class EditorCallbackHandler extends FunctionReference implements Callback {
    public final int caseIndex;

    public EditorCallbackHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object transform(Object value) {
        // One class serves several references. caseIndex picks the target, and an unknown index
        // throws instead of silently doing nothing.
        switch (this.caseIndex) {
            case 28:
                ((EditorViewModel) this.receiver).selectMemoryModel(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("EditorCallbackHandler: no case " + this.caseIndex);
        }
    }
}
