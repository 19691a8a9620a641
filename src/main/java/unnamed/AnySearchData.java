/*
 * Wraps the results list of an AnySearch reply, which AnySearchDataSerializer decodes with the
 * list serializer held in childSerializers. A decoded reply that has no results element gets an
 * empty list instead of null, so its results can be iterated without a null check.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The data object of an AnySearch reply: its results.
 */
@Serializable
public final class AnySearchData {
   /**
    * Holds one lazily built serializer per element, at that element's index. Index 0 is the
    * results list, whose items use AnySearchResultSerializer.
    */
   public static final LazyValue[] childSerializers = new LazyValue[]{Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(AnySearchResultSerializer.INSTANCE))};
   public final List results;

   public AnySearchData(List results) {
      this.results = results;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public AnySearchData(int seen, List results) {
      // Example: seen = 0 yields EmptyListValue.INSTANCE, and seen = 1 keeps the decoded list.
      this.results = (seen & 1) == 0 ? EmptyListValue.INSTANCE : results;
   }

   public static KSerializer<AnySearchData> serializer() {
      return (KSerializer)AnySearchDataSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnySearchData)) {
         return false;
      }
      AnySearchData that = (AnySearchData)other;
      // Compares the lists by value, so two replies with the same results in the same order are
      // equal.
      return Equality.areEqual(this.results, that.results);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.results});
   }

   @Override
   public String toString() {
      return "AnySearchData(" + "results=" + this.results + ")";
   }
}
