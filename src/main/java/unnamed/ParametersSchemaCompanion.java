package unnamed;

/**
 * Companion of {@link ParametersSchema} (AcceptedState touches it before its parameters).
 */
public final class ParametersSchemaCompanion {
}
