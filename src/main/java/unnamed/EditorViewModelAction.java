package unnamed;

import kotlin.Unit;

/**
 * The memory screen's no-argument references to EditorViewModel actions (viewModel::closeExport, ...),
 * as MemoryExportScreen builds them: a Kotlin function reference of arity 0 (equality by receiver and
 * name), and a ClickHandler. The first commit names them EditorActionHandler, whose one-argument cases
 * 20-24 are other functions; the kinds here are MemoryExportScreen's: 20 closeMemoryImportSourcePicker,
 * 21 forceLongTermConsolidationNow, 22 dismissForceLongTermConsolidationConfirmation, 23 closeExport,
 * 24 closeMemoryModelPicker.
 */
public final class EditorViewModelAction extends FunctionReference implements ClickHandler {
    /**
     * Selects which action invoke runs; only 20 to 24 are valid here.
     */
    public final int caseIndex;

    public EditorViewModelAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // The receiver must be the EditorViewModel given at construction; any other object fails
        // this cast.
        EditorViewModel viewModel = (EditorViewModel) this.receiver;
        switch (this.caseIndex) {
            case 20:
                viewModel.closeMemoryImportSourcePicker();
                return Unit.INSTANCE;
            case 21:
                viewModel.forceLongTermConsolidationNow();
                return Unit.INSTANCE;
            case 22:
                viewModel.dismissForceLongTermConsolidationConfirmation();
                return Unit.INSTANCE;
            case 23:
                viewModel.closeExport();
                return Unit.INSTANCE;
            case 24:
                viewModel.closeMemoryModelPicker();
                return Unit.INSTANCE;
            default:
                // An index outside 20 to 24 is a construction error and throws, rather than
                // silently doing nothing.
                throw new IllegalStateException("EditorViewModelAction: no case " + this.caseIndex);
        }
    }
}
