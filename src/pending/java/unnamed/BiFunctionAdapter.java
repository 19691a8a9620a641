/*
 * Adapts a BinaryOperation to BiFunction, using kind to choose which lambda type the function is
 * cast to and which type the result is cast to.
 */
package unnamed;

import java.util.function.BiFunction;

public final class BiFunctionAdapter implements BiFunction {
    public final int kind;
    public final BinaryOperation function;

    public BiFunctionAdapter(int kind, BinaryOperation binaryOperation) {
        this.kind = kind;
        this.function = binaryOperation;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Kinds 0 and 1 yield a SearchRecord; every other kind goes to the default branch and must
        // hold a ChatScreenLambda, or the cast throws.
        switch (this.kind) {
            case 0:
                return (SearchRecord) ((SearchMergeLambda) this.function).apply(obj, obj2);
            case 1:
                return (SearchRecord) ((SearchCombineLambda) this.function).apply(obj, obj2);
            default:
                return (Entry) ((ChatScreenLambda) this.function).apply(obj, obj2);
        }
    }
}
