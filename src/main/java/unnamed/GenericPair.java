/*
 * Holds two values, either of which may be null, and compares, hashes and prints them by value;
 * component1 and component2 return the same two fields for destructuring.
 */
package unnamed;

import java.io.Serializable;

/**
 * An immutable pair of two values; first and second are read directly (also as component1/component2).
 */
public final class GenericPair<A, B> implements Serializable {
   public final A first;
   public final B second;

   public GenericPair(A first, B second) {
      this.first = first;
      this.second = second;
   }

   public final A component1() {
      return this.first;
   }

   public final B component2() {
      return this.second;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GenericPair)) {
         return false;
      } else {
         GenericPair<?, ?> pair = (GenericPair<?, ?>)other;
         return java.util.Objects.equals(this.first, pair.first) && java.util.Objects.equals(this.second, pair.second);
      }
   }

   @Override
   public int hashCode() {
      // A null element counts as 0: for ("a", null) the hash is 97 * 31 + 0 = 3007.
      int hash = this.first == null ? 0 : this.first.hashCode();
      return hash * 31 + (this.second == null ? 0 : this.second.hashCode());
   }

   @Override
   public String toString() {
      // Prints as "(first, second)", for example "(a, null)".
      return "(" + this.first + ", " + this.second + ")";
   }
}
