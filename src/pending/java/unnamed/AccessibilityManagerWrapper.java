/*
 * An AccessibilityHost backed by Android's AccessibilityManager, which is looked up once at
 * construction through context.getSystemService("accessibility"). getClass throws
 * NullPointerException if no service comes back, before the cast.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityManagerWrapper implements AccessibilityHost {
   public final AccessibilityManager accessibilityManager;
   
   public AccessibilityManagerWrapper(Context context) {
      Object systemService = context.getSystemService("accessibility");
      systemService.getClass();
      this.accessibilityManager = (AccessibilityManager) systemService;
   }
}
