/*
 * Three availability levels for a value, with a companion object and a serializer built through
 * Lazies.lazy in PUBLICATION mode from a TokenUsageSerializers provider factory.
 */
package unnamed;

@ClassReference
public enum Availability {
   KNOWN,
   PARTIAL,
   UNAVAILABLE;
   
   public static final AvailabilityCompanion Companion = new AvailabilityCompanion();
   
   public static final LazyValue serializer$delegate;
   
   static {
      ValueSource providerFactory = new TokenUsageSerializers(8);
      LazyMode lazyMode = LazyMode.PUBLICATION;
      serializer$delegate = Lazies.lazy(lazyMode, providerFactory);
   }
}
