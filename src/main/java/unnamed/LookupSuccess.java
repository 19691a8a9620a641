/*
 * Immutable result of a successful lookup that pairs a markdown AST node with its text and a
 * CaseInsensitiveHeaders instance, which a() exposes through LookupResult. Equality and hashing
 * cover those three fields, and the links-looked-up flag is fixed at true.
 */
package unnamed;

import org.intellij.markdown.ast.ASTNode;

public final class LookupSuccess implements LookupResult {
   public final ASTNode node;
   public final String content;
   public final CaseInsensitiveHeaders referenceLinkHandler;

   public LookupSuccess(ASTNode node, String content, CaseInsensitiveHeaders referenceLinkHandler) {
      super();
      this.node = node;
      this.content = content;
      this.referenceLinkHandler = referenceLinkHandler;
   }

   @Override
   public final CaseInsensitiveHeaders a() {
      return this.referenceLinkHandler;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LookupSuccess)) {
         return false;
      } else {
         LookupSuccess that = (LookupSuccess)other;
         if (!Objects2.areEqual(this.node, that.node)) {
            return false;
         } else if (!this.content.equals(that.content)) {
            return false;
         } else {
            return Objects2.areEqual(this.referenceLinkHandler, that.referenceLinkHandler);
         }
      }
   }

   @Override
   public final int hashCode() {
      // node, content and referenceLinkHandler are hashed without null checks, so each must be
      // non-null. The constant true term keeps the hash in step with the fixed linksLookedUp flag
      // that toString prints.
      int result = this.node.hashCode();
      result = result * 31 + this.content.hashCode();
      result = result * 31 + Boolean.hashCode(true);
      return result * 31 + this.referenceLinkHandler.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(node=" + this.node + ", content=" + this.content + ", linksLookedUp=true, referenceLinkHandler=" + this.referenceLinkHandler + ")";
   }
}
