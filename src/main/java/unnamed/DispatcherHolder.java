package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Holds one shared PlatformFilter (a static composition local) built once at class load.
 */
public abstract class DispatcherHolder {
   public static final ProvidableCompositionLocal dispatcher;

   static {
      LazyValueSupplier supplier = new LazyValueSupplier(9);
      dispatcher = CompositionLocalKt.staticCompositionLocalOf(supplier);
   }
}
