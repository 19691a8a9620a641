/*
 * An Adapter whose ASN.1 primitive form is the object itself; the constructor passes the holder to
 * Adapter.
 */
package unnamed;

public final class SelfTypeAdapter extends Adapter {
   @Override
   public final ASN1Primitive toASN1Primitive() {
      return this;
   }
   
   public SelfTypeAdapter(Holder holder) {
      super(holder);
   }
}
