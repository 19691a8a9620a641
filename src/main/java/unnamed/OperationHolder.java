/*
 * Abstract base that keeps one BinaryOperation, fixed at construction, for its subclasses.
 */
package unnamed;

public abstract class OperationHolder {
    public final BinaryOperation operation;

    public OperationHolder(BinaryOperation operation) {
        this.operation = operation;
    }
}
