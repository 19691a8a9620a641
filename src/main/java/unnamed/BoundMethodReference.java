package unnamed;

/**
 * The one-argument setters of ModelSettingsViewModel that the tool settings rows call, as bound
 * function references (ToolSettingsLambda): kinds 2 and 3 updateToolCallingMode (the Off and Auto
 * rows), 4 and 5 updateWebSearchMode, 6 and 7 updateWebSearchBackend (SearXNG and AnySearch rows),
 * 8 updateWebSearchSearxngBaseUrl, 9 updateWebSearchAnySearchApiKey. Each call site keeps its own
 * kind, so references of different rows are not equal.
 */
public final class BoundMethodReference extends FunctionRefBase implements ValueTransform {
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        // The receiver must be a ModelSettingsViewModel for every kind.
        ModelSettingsViewModel viewModel = (ModelSettingsViewModel) this.receiver;
        switch (this.kind) {
            // Paired kinds share a setter, and the value passed in, not the kind, picks for
            // example Off or Auto.
            case 2:
            case 3:
                // Each cast expects the row to pass the setter's type; any other type throws
                // ClassCastException.
                viewModel.updateToolCallingMode((AutoMode) value);
                break;
            case 4:
            case 5:
                viewModel.updateWebSearchMode((WebSearchMode) value);
                break;
            case 6:
            case 7:
                viewModel.updateWebSearchBackend((WebSearchBackend) value);
                break;
            case 8:
                viewModel.updateWebSearchSearxngBaseUrl((String) value);
                break;
            case 9:
                viewModel.updateWebSearchAnySearchApiKey((String) value);
                break;
            default:
                throw new IllegalStateException("BoundMethodReference: no setter of kind " + this.kind);
        }
        // The setters return nothing, so the reference yields Unit.
        return kotlin.Unit.INSTANCE;
    }
}
