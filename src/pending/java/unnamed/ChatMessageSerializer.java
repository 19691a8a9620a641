package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Custom JSON form of ChatMessage: content may be a string, an array of parts or null.
 */
public final class ChatMessageSerializer implements KSerializer {
   public static final ChatMessageSerializer INSTANCE = new ChatMessageSerializer();
   public static final SerialDescriptorImpl descriptor = ChatUtilsKt.buildSerialDescriptor("ChatMessage", new SerialDescriptor[0]);

   @Override
   public final Object deserialize(StructuredDecoder decoder) {
      JsonDecoder jsonDecoder = (JsonDecoder)decoder;
      ResourceMeta object = JsonElementUtils.jsonObject(jsonDecoder.decodeJsonElement());
      JsonNode content = (JsonNode)object.get("content");
      // role is required; decoding fails when it is absent.
      MessageRole2 role = (MessageRole2)jsonDecoder.json().decodeFromJsonElement((KSerializer)MessageRole2.Companion.serializer(), (JsonNode)MapUtils.getOrThrow(object, "role"));
      List parts;
      // Parts are read only from an array; a string or null content leaves an empty parts list.
      if (content instanceof JsonArray) {
         parts = (List)jsonDecoder.json().decodeFromJsonElement(Objects2.listSerializer(ContentPart.Companion.serializer()), content);
      } else {
         parts = EmptyList.INSTANCE;
      }

      JsonNode toolCallsNode = (JsonNode)object.get("tool_calls");
      String text = null;
      List toolCalls;
      if (toolCallsNode != null) {
         toolCalls = (List)jsonDecoder.json().decodeFromJsonElement(Objects2.listSerializer(ChatCompletionMessageToolCall.Companion.serializer()), toolCallsNode);
      } else {
         toolCalls = null;
      }

      JsonNode toolCallIdNode = (JsonNode)object.get("tool_call_id");
      String toolCallId;
      if (toolCallIdNode != null) {
         JsonPrimitiveNode primitive = JsonElementUtils.jsonPrimitive(toolCallIdNode);
         // A JSON null becomes a Java null, not the text "null".
         toolCallId = primitive instanceof NullValue ? null : primitive.content();
      } else {
         toolCallId = null;
      }

      JsonNode reasoningNode = (JsonNode)object.get("reasoning_content");
      String reasoningContent;
      if (reasoningNode != null) {
         JsonPrimitiveNode primitive = JsonElementUtils.jsonPrimitive(reasoningNode);
         reasoningContent = primitive instanceof NullValue ? null : primitive.content();
      } else {
         reasoningContent = null;
      }

      // A string content becomes the text and a null content leaves it null.
      if (content instanceof JsonPrimitiveNode) {
         JsonPrimitiveNode primitive = content instanceof NullValue ? null : (JsonPrimitiveNode)content;
         if (primitive != null && !(primitive instanceof NullValue)) {
            text = primitive.content();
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
      message.getClass();
      Collection toolCalls = message.toolCalls;
      ResultSink jsonEncoder = (ResultSink)encoder;
      LinkedHashMap map = new LinkedHashMap();
      JsonNode previous = (JsonNode)map.put("role", jsonEncoder.json().encodeToJsonElement((KSerializer)MessageRole2.Companion.serializer(), message.role));
      String text = message.text;
      JsonNode contentNode;
      // Text takes priority; with no text but tool calls, content is written as explicit null,
      // otherwise as the parts array.
      if (text != null) {
         contentNode = JsonElementUtils.primitiveOf(text);
      } else if (toolCalls != null) {
         contentNode = NullValue.INSTANCE;
      } else {
         contentNode = jsonEncoder.json().encodeToJsonElement(Objects2.listSerializer(ContentPart.Companion.serializer()), message.content);
      }

      contentNode.getClass();
      previous = (JsonNode)map.put("content", contentNode);
      if (toolCalls != null) {
         // An empty tool call list is left out instead of being written as [].
         if (toolCalls.isEmpty()) {
            toolCalls = null;
         }

         if (toolCalls != null) {
            previous = (JsonNode)map.put("tool_calls", jsonEncoder.json().encodeToJsonElement(Objects2.listSerializer(ChatCompletionMessageToolCall.Companion.serializer()), toolCalls));
         }
      }

      String toolCallId = message.toolCallId;
      if (toolCallId != null) {
         // Blank ids and blank reasoning are left out of the output.
         if (StringUtils.isBlank(toolCallId)) {
            toolCallId = null;
         }

         if (toolCallId != null) {
            previous = (JsonNode)HashRotate.putString(toolCallId, "tool_call_id", map);
         }
      }

      String reasoningContent = message.reasoningContent;
      if (reasoningContent != null) {
         String shownReasoning = null;
         if (!StringUtils.isBlank(reasoningContent)) {
            shownReasoning = reasoningContent;
         }

         if (shownReasoning != null) {
            previous = (JsonNode)HashRotate.putString(shownReasoning, "reasoning_content", map);
         }
      }

      // LinkedHashMap keeps key order: role, content, then the optional fields.
      jsonEncoder.encodeJsonElement(new ResourceMeta(map));
   }
}
