/*
 * Holds a LongValue as its delegate under the ExtendedMarker interface and adds no behavior.
 */
package unnamed;

public final class DelegatingWrapper2 implements ExtendedMarker {
    public final LongValue delegate;

    public DelegatingWrapper2(LongValue longValue) {
        this.delegate = longValue;
    }
}
