/*
 * Immutable holder for an optional title and four optional hints about a tool: read-only,
 * destructive, idempotent and open-world. Any field may be null, and equals and hashCode treat
 * null as its own value, distinct from false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class McpToolAnnotations {
   public final String title;
   /**
    * A boxed Boolean, so null (hint absent) stays distinct from an explicit false.
    */
   public final Boolean readOnlyHint;
   public final Boolean destructiveHint;
   public final Boolean idempotentHint;
   public final Boolean openWorldHint;

   public McpToolAnnotations(String title, Boolean readOnlyHint, Boolean destructiveHint, Boolean idempotentHint, Boolean openWorldHint) {
      super();
      this.title = title;
      this.readOnlyHint = readOnlyHint;
      this.destructiveHint = destructiveHint;
      this.idempotentHint = idempotentHint;
      this.openWorldHint = openWorldHint;
   }

   @Override
   public final String toString() {
      return "McpToolAnnotations(title=" + this.title + ", readOnlyHint=" + this.readOnlyHint + ", destructiveHint=" + this.destructiveHint + ", idempotentHint=" + this.idempotentHint + ", openWorldHint=" + this.openWorldHint + ")";
   }

   @Override
   public final int hashCode() {
      // Every field is null-guarded and hashes as 0 when absent. For example, an instance with
      // only readOnlyHint set to true hashes to Boolean.TRUE.hashCode() (1231) times 31^3.
      int result = this.title == null ? 0 : this.title.hashCode();
      result = result * 31 + (this.readOnlyHint == null ? 0 : this.readOnlyHint.hashCode());
      result = result * 31 + (this.destructiveHint == null ? 0 : this.destructiveHint.hashCode());
      result = result * 31 + (this.idempotentHint == null ? 0 : this.idempotentHint.hashCode());
      return result * 31 + (this.openWorldHint == null ? 0 : this.openWorldHint.hashCode());
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof McpToolAnnotations) {
            McpToolAnnotations other = (McpToolAnnotations)o;
            if (Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.readOnlyHint, other.readOnlyHint) && Intrinsics.areEqual(this.destructiveHint, other.destructiveHint) && Intrinsics.areEqual(this.idempotentHint, other.idempotentHint) && Intrinsics.areEqual(this.openWorldHint, other.openWorldHint)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }
}
