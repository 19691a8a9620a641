/*
 * Converts ToolChoice to and from its chat-completions JSON form by working on JsonElement trees,
 * so it only runs under a Json decoder and encoder. Decoding picks NamedFunction for an object and
 * a singleton for a string. Encoding reverses that, and the descriptor is shared with the
 * Responses serializer.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Chat completions tool_choice: a bare string for auto, none and required, or
 * {"type":"function","function":{"name":...}} for one named function.
 */
public final class ToolChoiceSerializer implements KSerializer {
   public static final ToolChoiceSerializer INSTANCE = new ToolChoiceSerializer();
   /**
    * The descriptor comes from ResponseToolChoiceSerializer rather than being built here, so both
    * serializers describe the same shape.
    */
   public static final SerialDescriptor descriptor = ResponseToolChoiceSerializer.INSTANCE.getDescriptor();

   @Override
   public final Object deserialize(Decoder decoder) {
      JsonElement element = ((JsonDecoder)decoder).decodeJsonElement();
      // Any object is read as a named function, and its type key is not checked.
      // {"function":{"name":"web_search"}} gives NamedFunction("web_search"), while a missing
      // function, a non-object function or a null name gives an empty name.
      if (element instanceof JsonObject) {
         JsonElement function = (JsonElement)((JsonObject)element).get("function");
         JsonElement nameElement = function instanceof JsonObject ? (JsonElement)((JsonObject)function).get("name") : null;
         String name = null;
         if (nameElement != null && !(nameElement instanceof JsonNull)) {
            // getJsonPrimitive fails when name is an object or array, and a number name yields its
            // text.
            name = JsonElementKt.getJsonPrimitive(nameElement).getContent();
         }
         return new NamedFunction(name == null ? "" : name);
      }
      if (element instanceof JsonPrimitive && !(element instanceof JsonNull)) {
         String content = ((JsonPrimitive)element).getContent();
         if ("none".equals(content)) {
            return ToolChoiceNone.INSTANCE;
         }
         if ("required".equals(content)) {
            return ToolChoiceRequired.INSTANCE;
         }
      }
      // Every other input falls back to Auto, including "auto", an unknown word, JSON null and an
      // array.
      return ToolChoiceAuto.INSTANCE;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ToolChoice choice = (ToolChoice)value;
      JsonElement element;
      // A named function is checked first because its mode() is null. LinkedHashMap keeps "type"
      // ahead of "function" in the written object.
      if (choice instanceof NamedFunction) {
         LinkedHashMap function = new LinkedHashMap();
         function.put("name", JsonElementKt.JsonPrimitive(((NamedFunction)choice).name));
         LinkedHashMap map = new LinkedHashMap();
         map.put("type", JsonElementKt.JsonPrimitive("function"));
         map.put("function", new JsonObject(function));
         element = new JsonObject(map);
      } else {
         element = JsonElementKt.JsonPrimitive(choice.mode());
      }
      ((JsonEncoder)encoder).encodeJsonElement(element);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
