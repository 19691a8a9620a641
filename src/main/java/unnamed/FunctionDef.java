/*
 * Holds one callable function's name, description and parameter schema as an immutable
 * serializable value. The plain constructor is for code. The mask constructor is for the generated
 * decoder, which passes one bit per element it read, and FunctionDefSerializer does the encoding.
 * equals, hashCode and toString all cover the same three fields, so two definitions with equal
 * JSON schema objects are interchangeable in sets and as map keys.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A function the model may call: name, description and the JSON schema of its parameters.
 */
@Serializable
public final class FunctionDef {
   public final String name;
   public final String description;
   public final JsonObject parameters;

   public FunctionDef(String name, String description, JsonObject parameters) {
      this.name = name;
      this.description = description;
      this.parameters = parameters;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public FunctionDef(int seen, String name, String description, JsonObject parameters) {
      // Only name is required: with bit 0 clear, the decoder fails through
      // SerialErrors.throwMissingField instead of building an object.
      if ((seen & 1) != 1) {
         SerialErrors.throwMissingField(seen, 1, FunctionDefSerializer.INSTANCE.getDescriptor());
      }
      this.name = name;
      // Example: seen = 5 (binary 101) keeps name and parameters and leaves description null, even
      // if a value was passed.
      this.description = (seen & 2) == 0 ? null : description;
      this.parameters = (seen & 4) == 0 ? null : parameters;
   }

   public static KSerializer<FunctionDef> serializer() {
      return (KSerializer)FunctionDefSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FunctionDef)) {
         return false;
      }
      FunctionDef that = (FunctionDef)other;
      return Equality.areEqual(this.name, that.name)
         && Equality.areEqual(this.description, that.description)
         && Equality.areEqual(this.parameters, that.parameters);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.name, this.description, this.parameters});
   }

   @Override
   public String toString() {
      return "FunctionDef(" + "name=" + this.name + ", " + "description=" + this.description + ", " + "parameters=" + this.parameters + ")";
   }
}
