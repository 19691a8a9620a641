/*
 * Immutable value holding markdown text with its node, typography and extra attributes. It is
 * compared, hashed and printed field by field, so two models built from equal parts are equal and
 * hash alike.
 */
package unnamed;

public final class MarkdownComponentModel {
   public final String content;
   public final ItemSource node;
   public final LayoutTheme typography;
   public final AttributeMap extra;

   public MarkdownComponentModel(String content, ItemSource node, LayoutTheme typography, AttributeMap extra) {
      super();
      // The getClass() calls throw NullPointerException when node, typography or extra is null;
      // content alone may be null.
      node.getClass();
      typography.getClass();
      extra.getClass();
      this.content = (String)content;
      this.node = (ItemSource)node;
      this.typography = (LayoutTheme)typography;
      this.extra = (AttributeMap)extra;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         equal: {
            if (other instanceof MarkdownComponentModel) {
               MarkdownComponentModel model = (MarkdownComponentModel)other;
               // All four fields must match under Objects2.isEqualTo; any mismatch, or an argument
               // that is not a model, falls through to false.
               if (Objects2.isEqualTo(this.content, model.content) && Objects2.isEqualTo(this.node, model.node) && Objects2.isEqualTo(this.typography, model.typography) && Objects2.isEqualTo(this.extra, model.extra)) {
                  break equal;
               }
            }

            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A null content contributes 0. The other three fields are non-null by the constructor
      // checks, so they are hashed directly.
      return (((this.content == null ? 0 : this.content.hashCode()) * 31 + this.node.hashCode()) * 31 + this.typography.hashCode()) * 31 + this.extra.hashCode();
   }

   @Override
   public final String toString() {
      String content = this.content;
      ItemSource node = this.node;
      LayoutTheme typography = this.typography;
      AttributeMap extra = this.extra;
      return "MarkdownComponentModel(content=" + content + ", node=" + node + ", typography=" + typography + ", extra=" + extra + ")";
   }
}
