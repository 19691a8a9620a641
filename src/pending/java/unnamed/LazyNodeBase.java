/*
 * Converts to an ASN.1 primitive by forwarding to the mutable delegate, which must be set before
 * toPrimitive is called.
 */
package unnamed;

public final class LazyNodeBase extends AbstractAsn1 implements Asn1Convertible {
    public AbstractAsn1 delegate;

    @Override
    public final Asn1Primitive toPrimitive() {
        return this.delegate.toPrimitive();
    }
}
