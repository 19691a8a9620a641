/*
 * Routes one text value from a setup form field to one of three ModelPickerViewModel setters,
 * chosen by the index fixed at construction. The receiver held by the base reference is the view
 * model that receives the update.
 */
package unnamed;

import kotlin.Unit;

/**
 * Bound references to the one-argument setters of ModelPickerViewModel used by the setup form:
 * index 10 updatePlatformName, 11 updateApiUrl, 12 updateApiKey.
 */
public final class ModelPickerFunctionReference extends FunctionReference implements FunctionHandle, ValueTransform {
    /**
     * Selects the setter in transform. Only the indices 10, 11 and 12 are handled.
     */
    public final int index;

    public ModelPickerFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int index) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.index = index;
    }

    @Override
    public Object transform(Object value) {
        // Both casts are unchecked, so a receiver that is not a ModelPickerViewModel throws
        // ClassCastException on the first call.
        ModelPickerViewModel viewModel = (ModelPickerViewModel) this.receiver;
        String text = (String) value;
        switch (this.index) {
            case 10:
                viewModel.updatePlatformName(text);
                break;
            case 11:
                viewModel.updateApiUrl(text);
                break;
            case 12:
                viewModel.updateApiKey(text);
                break;
            default:
                // An unhandled index is only detected when transform runs, not at construction.
                // For example, index 13 throws on its first call.
                throw new IllegalStateException("Unknown reference index " + this.index);
        }
        return Unit.INSTANCE;
    }
}
