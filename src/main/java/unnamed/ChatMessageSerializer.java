/*
 * Converts chat messages to and from one JSON object with the keys role, content, tool_calls,
 * tool_call_id and reasoning_content. It reads and writes whole JsonElement trees, so it works
 * only with a JSON decoder or encoder. On reading, a string content becomes the message text and
 * an array content becomes the list of parts. On writing, text wins over parts, a message with
 * tool calls but no text gets a JSON null content, and empty or blank optional fields are left
 * out.
 */
package unnamed;

import kotlinx.serialization.json.JsonNull;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.Unit;

public final class ChatMessageSerializer implements KSerializer {
   public static final ChatMessageSerializer INSTANCE = new ChatMessageSerializer();
   /**
    * Declares no elements, because both directions skip element-wise encoding and handle one JSON
    * object directly.
    */
   public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("ChatMessage", new SerialDescriptor[0], builder -> Unit.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      // The cast fails with ClassCastException for any non-JSON format.
      JsonDecoder jsonDecoder = (JsonDecoder)decoder;
      JsonObject object = JsonElementUtils.jsonObject(jsonDecoder.decodeJsonElement());
      JsonElement content = (JsonElement)object.get("content");
      // role is the one required key: getOrThrow makes a missing role fail the whole decode, while
      // every other key may be absent.
      MessageRole2 role = (MessageRole2)jsonDecoder.getJson().decodeFromJsonElement((KSerializer)MessageRole2.Companion.serializer(), (JsonElement)MapUtils.getOrThrow(object, "role"));
      List parts;
      // Only an array content fills parts; a string, null or absent content leaves parts empty,
      // and a string is picked up as text further down.
      if (content instanceof JsonArray) {
         parts = (List)jsonDecoder.getJson().decodeFromJsonElement(Objects2.listSerializer(OpenAIMessageContent.Companion.serializer()), content);
      } else {
         parts = EmptyList.INSTANCE;
      }

      JsonElement toolCallsNode = (JsonElement)object.get("tool_calls");
      String text = null;
      List toolCalls;
      if (toolCallsNode != null) {
         toolCalls = (List)jsonDecoder.getJson().decodeFromJsonElement(Objects2.listSerializer(ChatCompletionMessageToolCall.Companion.serializer()), toolCallsNode);
      } else {
         toolCalls = null;
      }

      JsonElement toolCallIdNode = (JsonElement)object.get("tool_call_id");
      String toolCallId;
      if (toolCallIdNode != null) {
         JsonPrimitive primitive = JsonElementUtils.jsonPrimitive(toolCallIdNode);
         // A JSON null id reads as null, the same as an absent key; any other primitive, numbers
         // included, is kept as its content string.
         toolCallId = primitive instanceof JsonNull ? null : primitive.getContent();
      } else {
         toolCallId = null;
      }

      JsonElement reasoningNode = (JsonElement)object.get("reasoning_content");
      String reasoningContent;
      if (reasoningNode != null) {
         JsonPrimitive primitive = JsonElementUtils.jsonPrimitive(reasoningNode);
         reasoningContent = primitive instanceof JsonNull ? null : primitive.getContent();
      } else {
         reasoningContent = null;
      }

      // For example content "hi" gives text "hi" with empty parts, while a null or array content
      // leaves text null.
      if (content instanceof JsonPrimitive) {
         JsonPrimitive primitive = content instanceof JsonNull ? null : (JsonPrimitive)content;
         if (primitive != null && !(primitive instanceof JsonNull)) {
            text = primitive.getContent();
         }
      }

      return new ChatMessage(role, parts, toolCalls, toolCallId, reasoningContent, text);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ChatMessage message = (ChatMessage)value;
      // Throws NullPointerException when value is null.
      message.getClass();
      Collection toolCalls = message.toolCalls;
      JsonEncoder jsonEncoder = (JsonEncoder)encoder;
      // LinkedHashMap keeps insertion order, so the output always lists role first, then content,
      // then whichever optional keys are written.
      LinkedHashMap map = new LinkedHashMap();
      JsonElement previous = (JsonElement)map.put("role", jsonEncoder.getJson().encodeToJsonElement((KSerializer)MessageRole2.Companion.serializer(), message.role));
      String text = message.text;
      JsonElement contentNode;
      // Text takes precedence over parts; with no text, a non-null toolCalls, even an empty list,
      // makes content JSON null, so no text and an empty toolCalls gives content null and no
      // tool_calls key.
      if (text != null) {
         contentNode = JsonElementUtils.primitiveOf(text);
      } else if (toolCalls != null) {
         contentNode = JsonNull.INSTANCE;
      } else {
         contentNode = jsonEncoder.getJson().encodeToJsonElement(Objects2.listSerializer(OpenAIMessageContent.Companion.serializer()), message.content);
      }

      contentNode.getClass();
      previous = (JsonElement)map.put("content", contentNode);
      if (toolCalls != null) {
         // An empty list is treated like null, so tool_calls is written only when there is at
         // least one call.
         if (toolCalls.isEmpty()) {
            toolCalls = null;
         }

         if (toolCalls != null) {
            previous = (JsonElement)map.put("tool_calls", jsonEncoder.getJson().encodeToJsonElement(Objects2.listSerializer(ChatCompletionMessageToolCall.Companion.serializer()), toolCalls));
         }
      }

      String toolCallId = message.toolCallId;
      if (toolCallId != null) {
         // A blank id is dropped, so a written message never carries an empty tool_call_id.
         if (StringUtils.isBlank(toolCallId)) {
            toolCallId = null;
         }

         if (toolCallId != null) {
            previous = (JsonElement)HashRotate.putString(toolCallId, "tool_call_id", map);
         }
      }

      String reasoningContent = message.reasoningContent;
      if (reasoningContent != null) {
         String shownReasoning = null;
         // Blank reasoning is omitted the same way, so reading the object back yields null rather
         // than whitespace.
         if (!StringUtils.isBlank(reasoningContent)) {
            shownReasoning = reasoningContent;
         }

         if (shownReasoning != null) {
            previous = (JsonElement)HashRotate.putString(shownReasoning, "reasoning_content", map);
         }
      }

      jsonEncoder.encodeJsonElement(new JsonObject(map));
   }
}
