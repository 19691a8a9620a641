/*
 * Wraps one ParametersSchema as an accepted validation outcome. Equality and hash code depend only
 * on that schema, so two instances holding equal schemas compare equal, and toString renders it as
 * Accepted(parameters=...).
 */
package unnamed;

public final class AcceptedState implements SchemaValidation {

    public final ParametersSchema parameters;

    static {
        ParametersSchemaCompanion companion = ParametersSchema.Companion;
    }

    public AcceptedState(ParametersSchema parametersSchema) {
        this.parameters = parametersSchema;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AcceptedState) && this.parameters.equals(((AcceptedState) obj).parameters);
    }

    public final int hashCode() {
        return this.parameters.hashCode();
    }

    public final String toString() {
        return "Accepted(parameters=" + this.parameters + ")";
    }
}
