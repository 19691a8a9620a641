/*
 * Writes text through the parent's writeText when pretty is set, and directly to the underlying
 * Token writer otherwise.
 */
package unnamed;

public final class ValueWriter extends ChannelOptions {
   public final boolean pretty;

   public ValueWriter(Token token, boolean pretty) {
      super(token);
      this.pretty = pretty;
   }

   @Override
   public final void writeText(String text) {
      if (this.pretty) {
         super.writeText(text);
      } else {
         ((Token) this.writer).write(text);
      }
   }
}
