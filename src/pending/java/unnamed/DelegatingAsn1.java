/*
 * Forwards toAsn1Primitive to the delegate; the no-argument constructor leaves delegate null until
 * it is assigned.
 */
package unnamed;

public final class DelegatingAsn1 extends AbstractAsn1 implements Asn1Convertible {
    public AbstractAsn1 delegate;

    @Override
    public final ASN1Primitive toAsn1Primitive() {
        return this.delegate.toAsn1Primitive();
    }

    public DelegatingAsn1(Asn1Source asn1) {
        this.delegate = asn1;
    }

    public DelegatingAsn1() {
    }
}
