package unnamed;

/**
 * Holds one shared PlatformFilter built once at class load.
 */
public abstract class DispatcherHolder {
   public static final PlatformFilter dispatcher;

   static {
      LazyValueSupplier supplier = new LazyValueSupplier(9);
      dispatcher = new PlatformFilter(supplier);
   }
}
