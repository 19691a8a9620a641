/*
 * Walks the elements array of an ExtensionContainer from first to last as a raw Enumeration,
 * re-reading the array on each call, with index as the public cursor to the next slot.
 */
package unnamed;

import java.util.Enumeration;

public final class ArrayEnumeration implements Enumeration {
   public final ExtensionContainer container;
   public int index;

   @Override
   public boolean hasMoreElements() {
      return this.index < this.container.elements.length;
   }

   public ArrayEnumeration(ExtensionContainer container) {
      this.container = container;
      this.index = 0;
   }

   @Override
   public Object nextElement() {
      int current = this.index;
      Extension[] elements = this.container.elements;
      if (current < elements.length) {
         return elements[this.index++];
      } else {
         // Past the end this calls Assertions.fail, and the null return is reached only if that
         // call returns.
         Assertions.fail();
         return null;
      }
   }
}
