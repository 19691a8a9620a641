/*
 * Content entry of kind 7 that adds a tag, an attribute, a required value and a required style.
 * describe extends the parent's text with tag, attribute and value, leaving style out.
 */
package unnamed;

/*
 * Content carrying a tag and a value.
 */
public final class TagValueContent extends ContentEntry {
   public final String tag;
   public final TagDetail attribute;
   public final String value;
   public final ContentStyle style;

   @Override
   public final int getKind() {
      return 7;
   }

   @Override
   public final String describe() {
      return super.describe() + ", tag=" + this.tag + ", " + this.attribute + ", value=" + this.value;
   }

   public TagValueContent(String label, String tag, TagDetail attribute, String value, Marker firstMarker, Marker secondMarker, ContentStyle style) {
      super(label, firstMarker, secondMarker);
      this.tag = tag;
      this.attribute = attribute;
      // Value and style are checked only after tag and attribute are set. A null fails through
      // ArgumentCheck.fail, and throw null runs only if that call returns.
      if (value == null) {
         ArgumentCheck.fail("Value must be provided.");
         throw null;
      }

      this.value = value;
      if (style == null) {
         ArgumentCheck.fail("Style must be provided.");
         throw null;
      }

      this.style = style;
   }
}
