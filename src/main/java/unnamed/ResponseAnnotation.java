package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.json.JsonClassDiscriminator;

/**
 * The @JsonClassDiscriminator("type") that the Responses stream events inherit from their sealed base,
 * as the descriptor of each event carries it.
 */
public final class ResponseAnnotation implements JsonClassDiscriminator {
   @Override
   public String discriminator() {
      return "type";
   }

   @Override
   public Class<? extends Annotation> annotationType() {
      return JsonClassDiscriminator.class;
   }

   /**
    * Equal to any JsonClassDiscriminator whose discriminator is "type", real annotations included.
    */
   @Override
   public boolean equals(Object other) {
      return other instanceof JsonClassDiscriminator && "type".equals(((JsonClassDiscriminator)other).discriminator());
   }

   @Override
   public int hashCode() {
      return (127 * "discriminator".hashCode()) ^ "type".hashCode();
   }

   @Override
   public String toString() {
      return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=\"type\")";
   }
}
