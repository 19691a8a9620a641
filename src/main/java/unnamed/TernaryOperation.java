package unnamed;

/**
 * A three-argument function (a Kotlin `(A, B, C) -> R`, e.g. row content `RowScope.(Composer, Int) -> Unit`):
 * a real Function3 through TriFunction.
 */
public interface TernaryOperation extends TriFunction {
}
