/*
 * Holds the optional effort and summary strings of a request's reasoning options. The mask
 * constructor nulls either element that was not read, and the (effort, seen, summary) constructor
 * only reorders its arguments into it. Equality and hashing use both strings.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The reasoning options of a Responses request: effort and summary.
 */
@Serializable
public final class ReasoningConfig {
   public final String effort;
   public final String summary;

   public ReasoningConfig(String effort, String summary) {
      this.effort = effort;
      this.summary = summary;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public ReasoningConfig(int seen, String effort, String summary) {
      // seen = 2 keeps summary and leaves effort null; seen = 3 keeps both.
      this.effort = (seen & 1) == 0 ? null : effort;
      this.summary = (seen & 2) == 0 ? null : summary;
   }

   /** Decoder constructor in the order its serializer passes the values. */
   public ReasoningConfig(String effort, int seen, String summary) {
      // Forwarding keeps the mask logic in one place.
      this(seen, effort, summary);
   }

   public static KSerializer<ReasoningConfig> serializer() {
      return (KSerializer)ReasoningConfigSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReasoningConfig)) {
         return false;
      }
      ReasoningConfig that = (ReasoningConfig)other;
      return Equality.areEqual(this.effort, that.effort)
         && Equality.areEqual(this.summary, that.summary);
   }

   @Override
   public int hashCode() {
      // Arrays.hashCode treats null as 0, so two configs with the same strings hash alike, nulls
      // included.
      return java.util.Arrays.hashCode(new Object[]{this.effort, this.summary});
   }

   @Override
   public String toString() {
      return "ReasoningConfig(" + "effort=" + this.effort + ", " + "summary=" + this.summary + ")";
   }
}
