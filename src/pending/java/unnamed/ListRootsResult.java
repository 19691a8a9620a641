/*
 * Serializable result holding a list of roots and optional JSON metadata. The int constructor
 * rebuilds an instance from decoded properties: bit 0 of seen0 (roots) is required and bit 1
 * (meta) is optional. The list constructor leaves meta null, and equals and hashCode cover both
 * fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import java.util.List;

@ClassReference
public final class ListRootsResult implements ToolResult {
   public static final ListRootsResultCompanion Companion = new ListRootsResultCompanion();
   public static final LazyValue[] childSerializers;
   public final List roots;
   public final JsonObject meta;

   static {
      LazyValueSupplier rootsFactory = new LazyValueSupplier(2);
      // Only the roots slot holds a lazily built serializer, and meta's slot is null.
      childSerializers = new LazyValue[]{Lazies.of(LazyMode.PUBLICATION, rootsFactory), null};
   }

   public ListRootsResult(int seen0, List roots, JsonObject meta) {
      // seen0 2 (meta present, roots missing) gives 2 & 1 = 0, so the missing-field exception is
      // raised with the expected mask 1.
      if (1 != (seen0 & 1)) {
         CoroutineUtils.throwMissingFieldException(seen0, 1, ListRootsResultSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.roots = roots;
         if ((seen0 & 2) == 0) {
            this.meta = null;
         } else {
            this.meta = meta;
         }
      }
   }

   public ListRootsResult(List roots) {
      super();
      this.roots = roots;
      this.meta = null;
   }

   @Override
   public final String toString() {
      return "ListRootsResult(roots=" + this.roots + ", meta=" + this.meta + ")";
   }

   @Override
   public final int hashCode() {
      // roots must be non-null because its hashCode is called directly; it is scaled by 31 and
      // meta adds 0 when null.
      int rootsHash = this.roots.hashCode() * 31;
      return rootsHash + (this.meta == null ? 0 : this.meta.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListRootsResult)) {
         return false;
      } else {
         ListRootsResult otherResult = (ListRootsResult)other;
         if (!Objects2.equal(this.roots, otherResult.roots)) {
            return false;
         } else {
            return Objects2.equal(this.meta, otherResult.meta);
         }
      }
   }
}
