/*
 * Leaf node whose value starts as a plain String and is turned into a TextBuffer keyed by nodeName
 * the first time attribute access needs it. matchValue, resolveValue and toText read the String
 * form without converting it, while find and getBuilder force the conversion first. isMaterialized
 * reports which form is held, and copyWith clones a buffer so the copy gets its own.
 */
package unnamed;

import java.util.List;

public abstract class DeferredText extends BaseNode {
   // Holds the plain String until attributes are requested, then a TextBuffer.
   public Object value;

   public DeferredText(String value) {
      ContextRunner.checkNotNull(value);
      this.value = value;
   }

   public final String resolveValue() {
      return this.matchValue(this.nodeName());
   }

   public final void materialize() {
      Object current = this.value;
      // Conversion runs once: a later call finds a TextBuffer and does nothing. The text is stored
      // under nodeName, so that key must stay the same for later lookups to find it.
      if (!(current instanceof TextBuffer)) {
         String text = (String)current;
         TextBuffer buffer = new TextBuffer();
         this.value = buffer;
         buffer.put(this.nodeName(), text);
      }

   }

   @Override
   public final String find(String key) {
      this.materialize();
      return super.find(key);
   }

   @Override
   public final String matchValue(String key) {
      if (!(this.value instanceof TextBuffer)) {
         // Before conversion only the key equal to nodeName has a value. For example, with
         // nodeName "x" and value "hi", matchValue("x") gives "hi" and matchValue("y") gives the
         // empty string.
         return this.nodeName().equals(key) ? (String)this.value : "";
      } else {
         return super.matchValue(key);
      }
   }

   @Override
   public final TextBuffer getBuilder() {
      this.materialize();
      return (TextBuffer)this.value;
   }

   @Override
   public final String getSource() {
      NodeOwner parent = this.parent;
      // A node without a parent reports the empty string as its source.
      if (parent != null) {
         return parent.getSource();
      }

      return "";
   }

   @Override
   public final int getKind() {
      return 0;
   }

   @Override
   public final BaseNode copyWith(BaseNode node) {
      DeferredText copy = (DeferredText)super.copyWith(node);
      Object current = this.value;
      // Only a converted buffer is replaced by its clone. A String value stays as super.copyWith
      // left it.
      if (current instanceof TextBuffer) {
         copy.value = ((TextBuffer)current).clone();
      }

      return copy;
   }

   @Override
   public final List getChildren() {
      return BaseNode.EMPTY_CHILDREN;
   }

   @Override
   public final boolean isMaterialized() {
      return this.value instanceof TextBuffer;
   }

   @Override
   public final String toText() {
      return this.resolveValue();
   }

   @Override
   public final NodeOwner getParent() {
      return this.parent;
   }
}
