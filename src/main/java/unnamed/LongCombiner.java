/*
 * Function type that combines two long values into one long result.
 */
package unnamed;

public interface LongCombiner {
    long apply(long l, long r);
}
