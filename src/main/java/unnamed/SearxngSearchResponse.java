/*
 * Holds a SearXNG JSON reply: its results, decoded through SearxngResult, and its unresponsive
 * engines, each entry a list of strings. Both fields are optional and default to
 * EmptyListValue.INSTANCE rather than null, so code reading a reply can iterate either list
 * without a null check.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The JSON reply of a SearXNG search: the results and the engines that did not answer.
 */
@Serializable
public final class SearxngSearchResponse {
   /**
    * Holds the serializers for the two fields by index, each built lazily on first use. Index 0
    * reads results as a list of SearxngResult, and index 1 reads unresponsiveEngines as a list of
    * string lists.
    */
   public static final LazyValue[] childSerializers = new LazyValue[]{Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(SearxngResultSerializer.INSTANCE)), Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)))};
   public final List results;
   public final List unresponsiveEngines;

   public SearxngSearchResponse(List results, List unresponsiveEngines) {
      this.results = results;
      this.unresponsiveEngines = unresponsiveEngines;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public SearxngSearchResponse(int seen, List results, List unresponsiveEngines) {
      // When an element is absent, for example a reply with only "results", seen is 1, so
      // unresponsiveEngines takes the empty list.
      this.results = (seen & 1) == 0 ? EmptyListValue.INSTANCE : results;
      this.unresponsiveEngines = (seen & 2) == 0 ? EmptyListValue.INSTANCE : unresponsiveEngines;
   }

   public static KSerializer<SearxngSearchResponse> serializer() {
      return (KSerializer)SearxngSearchResponseSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearxngSearchResponse)) {
         return false;
      }
      SearxngSearchResponse that = (SearxngSearchResponse)other;
      return Equality.areEqual(this.results, that.results)
         && Equality.areEqual(this.unresponsiveEngines, that.unresponsiveEngines);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.results, this.unresponsiveEngines});
   }

   @Override
   public String toString() {
      return "SearxngSearchResponse(" + "results=" + this.results + ", " + "unresponsiveEngines=" + this.unresponsiveEngines + ")";
   }

   /**
    * This is the same array object as childSerializers, not a copy.
    */
   public static final LazyValue[] CHILD_SERIALIZERS = childSerializers;
}
