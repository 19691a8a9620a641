package unnamed;

import java.util.function.Supplier;

/**
 * Message for a missing registry entry: kind 0 for a model (TokenModel), kind 1 for an encoding
 * name (EncodingName).
 */
public final class NullMessage implements Supplier {
    public final int kind;
    public final Object subject;

    public NullMessage(int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 is read as an encoding name. The subject must match the kind, or
        // the cast throws.
        if (this.kind == 0) {
            TokenModel model = (TokenModel) this.subject;
            return "No encoding registered for model " + model.modelName;
        }
        return "No encoding registered for name " + ((EncodingName) this.subject).label;
    }
}
