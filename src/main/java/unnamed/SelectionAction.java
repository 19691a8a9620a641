package unnamed;

import kotlin.Unit;

/**
 * An option row of the memory import source picker (ComposeLambda5 kind 9): kind 1 is the first row
 * (replace the memory, ContentMode.REPLACE), kind 2 the second (merge, ContentMode.MERGE); both hand
 * their mode to the picker's onOption callback.
 */
public final class SelectionAction implements ClickHandler {
    public final int kind;
    public final Callback onOption;

    public SelectionAction(int kind, Callback onOption) {
        this.kind = kind;
        this.onOption = onOption;
    }

    @Override
    public Object invoke() {
        // Each kind maps to one fixed mode, and the callback receives the mode, not the row. Any
        // other kind throws.
        switch (this.kind) {
            case 1:
                this.onOption.transform(ContentMode.REPLACE);
                return Unit.INSTANCE;
            case 2:
                this.onOption.transform(ContentMode.MERGE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SelectionAction: no kind " + this.kind);
        }
    }
}
