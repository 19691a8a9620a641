/*
 * Holds two Function1 references and copies them into a FunctionPairNode, either into a fresh node
 * in a() or into an existing node in c(). Equality compares both references by identity, and the
 * hash combines their hashes, so two instances built from the same function objects are
 * interchangeable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class FunctionPair extends me4 {
   public final Function1 first;
   public final Function1 second;

   public FunctionPair(Function1 first, Function1 second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final he4 a() {
      FunctionPairNode node = new FunctionPairNode();
      node.first = this.first;
      node.second = this.second;
      return node;
   }

   @Override
   public final void c(he4 node) {
      // Throws ClassCastException when given a node of any other type.
      FunctionPairNode pairNode = (FunctionPairNode) node;
      pairNode.first = this.first;
      pairNode.second = this.second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FunctionPair)) {
         return false;
      } else {
         FunctionPair otherPair = (FunctionPair) other;
         if (this.first != otherPair.first) {
            return false;
         }
         return this.second == otherPair.second;
      }
   }

   @Override
   public final int hashCode() {
      Function1 function = this.first;
      int secondHash = 0;
      int firstHash;
      if (function != null) {
         firstHash = function.hashCode();
      } else {
         firstHash = 0;
      }

      function = this.second;
      if (function != null) {
         secondHash = function.hashCode();
      }

      // A null reference contributes 0 to the hash.
      return firstHash * 31 + secondHash;
   }
}
