/*
 * Value pairing a non-null content string with an int position, with equality on both fields.
 */
package unnamed;

public final class MathScriptContent {
   public final int nextIndex;
   public final String content;

   public MathScriptContent(String content, int nextIndex) {
      super();
      // getClass on a null reference throws NullPointerException, so a null content is rejected at
      // construction.
      content.getClass();
      this.content = content;
      this.nextIndex = nextIndex;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MathScriptContent)) {
         return false;
      } else if (!Objects2.areEqual(content, ((MathScriptContent) other).content)) {
         return false;
      } else {
         return nextIndex == ((MathScriptContent) other).nextIndex;
      }
   }

   @Override
   public int hashCode() {
      // Computes content hash * 31 + nextIndex, covering the same two fields that equals compares.
      return Integer.hashCode(nextIndex) + content.hashCode() * 31;
   }

   @Override
   public String toString() {
      return HashBuilder.describe(nextIndex, "MathScriptContent(content=", content, ", nextIndex=", ")");
   }
}
