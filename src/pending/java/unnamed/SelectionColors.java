/*
 * Value pairing a handle color and a background color, each held as a packed long. Equality goes
 * through Color2.colorEquals and the text form through the color formatting helpers.
 */
package unnamed;

public final class SelectionColors {
   public final long selectionHandleColor;
   public final long selectionBackgroundColor;

   public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
      this.selectionHandleColor = selectionHandleColor;
      this.selectionBackgroundColor = selectionBackgroundColor;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
      // appendColor takes the handle color and the next label, so the background color appended
      // afterwards follows its label in the builder.
      TextFormatting.appendColor(this.selectionHandleColor, ", selectionBackgroundColor=", builder);
      return builder.append((Object) Color2.toColorString(this.selectionBackgroundColor)).append(')').toString();
   }

   @Override
   public final int hashCode() {
      int stability = Color2.STABILITY;
      // Combines as handle hash times 31 plus background hash, with Long.hashCode applied to each
      // packed value.
      return Long.hashCode(this.selectionHandleColor) * 31 + Long.hashCode(this.selectionBackgroundColor);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectionColors)) {
         return false;
      } else {
         SelectionColors colors = (SelectionColors) other;
         if (!Color2.colorEquals(this.selectionHandleColor, colors.selectionHandleColor)) {
            return false;
         } else {
            return Color2.colorEquals(this.selectionBackgroundColor, colors.selectionBackgroundColor);
         }
      }
   }
}
