package unnamed;

/**
 * Out of the build: a library copy moved verbatim out of GeneralUtil (the validation-event handler of a bundled
 * parser, over DataCursor) that nothing calls; GeneralUtil's app helpers build without it.
 */
public abstract class GeneralUtilLibraryCopies {

   public static void handleEvent(
      int type, DataCursor cursor, EventListener listener) {
      switch (type) {
         case 1:
            // getClass() is a null check: a null listener throws NullPointerException before any
            // work, for every type.
            listener.getClass();
            // For type 1, cursor.data must be a ValidationErrorCollector, or the cast throws
            // ClassCastException.
            ValidationErrorCollector collector = (ValidationErrorCollector)cursor.data;
            // The key takes the cursor's position and the collector's maxErrors.
            TypedNode node = new TypedNode(
               new ChannelKey(cursor.position, collector.maxErrors, 1), listener
            );
            // Each type-1 call appends one node, so a repeated event adds a second entry.
            collector.errors.add(node);
            return;
         // Type 2 does nothing beyond the null check.
         case 2:
            listener.getClass();
            return;
         default:
            listener.getClass();
            // Only type 3 throws; any other type except 1 and 2 just returns after the null check.
            if (type == 3) {
               throw new UnsupportedOperationException("Should not be invoked");
            }
            return;
      }
   }
}
