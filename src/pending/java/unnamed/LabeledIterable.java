/*
 * Wraps a list as an ItemSequence whose display text for each element depends on kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LabeledIterable implements ItemSequence {
   public final int kind;
   public final Iterable items;

   /**
    * Kind 0 or 1 expects Entry elements, and any other kind expects AvailableChatModel elements.
    * format casts accordingly, so a wrong element type throws ClassCastException.
    */
   public LabeledIterable(List list, int i) {
      this.kind = i;
      this.items = list;
   }

   @Override
   public final String format(Object objects) {
      switch (this.kind) {
         case 0:
            // Entry labels have their whitespace normalized; model names are returned as stored.
            return StringUtils.normalizeWhitespace(((Entry) objects).label);
         case 1:
            return StringUtils.normalizeWhitespace(((Entry) objects).label);
         default:
            return ((AvailableChatModel) objects).modelName;
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            return this.items.iterator();
         case 1:
            return this.items.iterator();
         default:
            return this.items.iterator();
      }
   }
}
