package unnamed;

/**
 * A two-argument callback, that is Kotlin's Function2 through BinaryOperation: a class overrides apply or
 * invoke and both answer.
 */
public interface BiCallback extends BinaryOperation {
}
