package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * List factories handed to the Kotlin standard library.
 */
public final class Lists {
   private Lists() {
   }

   /** An immutable list of one element. */
   public static List listOf(Object element) {
      return CollectionsKt.listOf(element);
   }
}
