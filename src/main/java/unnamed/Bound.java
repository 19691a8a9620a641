/*
 * Two constants, Min and Max, naming the lower and upper end of a bound.
 */
package unnamed;

public enum Bound {
    Min,
    Max
}
