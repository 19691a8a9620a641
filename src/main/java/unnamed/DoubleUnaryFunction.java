/*
 * Callback that takes one double and returns a double result.
 */
package unnamed;

public interface DoubleUnaryFunction {
    double apply(double d);
}
