package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.reflect.KClass;
import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the serializer or method table selected by index.
 */
public final class SerializerFactory implements k42, Function0<Object> {
   /**
    * Any index outside 0..28 falls through to the server notification table.
    */
   public final int index;

   public SerializerFactory(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      return c();
   }

   @Override
   public final Object c() {
      switch(this.index) {
      case 2:
         return new xl(StringSerializer.INSTANCE, 0);
      case 3:
         return new tc2(StringSerializer.INSTANCE, StringSerializer.INSTANCE, 1);
      case 4:
         return new xl(ll2.a, 0);
      case 5:
         return new xl(ll2.a, 0);
      case 6:
         return SerializerLazyHolder.Companion.serializer();
      case 7:
         return new xl(ll2.a, 0);
      case 8:
         return ArgumentKind.Companion.serializer();
      case 9:
         return new xl(ep5.a, 0);
      case 10:
         return new xl(ResponseToolSerializer.INSTANCE, 0);
      case 11:
         return new ContextImpl(ResponseContextManagementSerializer.INSTANCE, 0);
      case 12: {
         KClass baseClass = ClassRefs.classOf(StreamEvent.class);
         // subclasses and serializers are parallel arrays: the serializer at position i handles
         // the class at position i, so both must be edited together and keep equal length.
         KClass[] subclasses = new KClass[]{ClassRefs.classOf(ContentPartAddedEvent.class), ClassRefs.classOf(ContentPartDoneEvent.class), ClassRefs.classOf(FunctionCallArgumentsDeltaEvent.class), ClassRefs.classOf(FunctionCallArgumentsDoneEvent.class), ClassRefs.classOf(OutputItemAddedEvent.class), ClassRefs.classOf(ItemEvent.class), ClassRefs.classOf(OutputTextDeltaEvent.class), ClassRefs.classOf(OutputTextDoneEvent.class), ClassRefs.classOf(ReasoningSummaryPartAdded.class), ClassRefs.classOf(ReasoningSummaryPartDoneEvent.class), ClassRefs.classOf(ReasoningSummaryTextDelta.class), ClassRefs.classOf(ReasoningSummaryTextDoneEvent.class), ClassRefs.classOf(ResponseCompletedEvent.class), ClassRefs.classOf(ResponseCreated.class), ClassRefs.classOf(ResponseErrorEvent.class), ClassRefs.classOf(ErrorWrapper.class), ClassRefs.classOf(ResponseInProgressEvent.class), ClassRefs.classOf(UnknownEvent.class)};
         UnknownEvent unknownEvent = UnknownEvent.INSTANCE;
         // UnknownEvent is serialized as the fixed singleton under the name "unknown" and occupies
         // the last slot of both arrays.
         ObjectSerializer unknownSerializer = new ObjectSerializer("unknown", unknownEvent, new Annotation[]{new ClassAnnotation()});
         KSerializer[] serializers = new KSerializer[]{ContentPartAddedEventSerializer.INSTANCE, ContentPartDoneSerializer.INSTANCE, FunctionCallArgumentsDeltaEventSerializer.INSTANCE, FunctionCallArgumentsDoneSerializer.INSTANCE, OutputItemAddedEventSerializer.INSTANCE, OutputItemDoneSerializer.INSTANCE, OutputTextDeltaEventSerializer.INSTANCE, OutputTextDoneSerializer.INSTANCE, ReasoningSummaryPartAddedSerializer.instance, PartDoneEventSerializer.INSTANCE, ReasoningSummaryTextDeltaSerializer.INSTANCE, ReasoningSummaryTextDoneSerializer.INSTANCE, ResponseCompletedSerializer.INSTANCE, ResponseCreatedSerializer.INSTANCE, ResponseErrorSerializer.INSTANCE, ResponseFailedSerializer.INSTANCE, ResponseInProgressEventSerializer.INSTANCE, unknownSerializer};
         // The first argument is the serial name of the polymorphic base and must stay as written
         // for encoded data to round-trip.
         return new SealedClassSerializer("cn.bellaza.chatwithchat.data.dto.openai.response.ResponsesStreamEvent", baseClass, subclasses, serializers, new Annotation[]{new ClassAnnotation()});
      }
      case 14:
         // Enum serial names are matched by position with values(); reordering the enum constants
         // without reordering this array changes the mapping.
         return bt1.M("cn.bellaza.chatwithchat.data.dto.openai.common.Role", MessageRole2.values(), new String[]{"system", "user", "assistant", "tool"}, new Annotation[][]{null, null, null, null});
      case 15:
         return bt1.M("io.modelcontextprotocol.kotlin.sdk.types.Role", mr5.values(), new String[]{"user", "assistant"}, new Annotation[][]{null, null});
      case 16:
         return bt1.M("cn.bellaza.chatwithchat.data.dto.google.common.Role", ModelRole.values(), new String[]{"user", "model"}, new Annotation[][]{null, null});
      case 17:
         return mr5.Companion.serializer();
      case 21:
         return new xl(StringSerializer.INSTANCE, 0);
      case 23:
         return new xl(new xl(StringSerializer.INSTANCE, 0), 0);
      case 26: {
         SerializerCompanion3 companion = ValueWrapper2.Companion;
         wx4[] pairs = new wx4[17];
         // Request method names handled on the server side, each mapped to the serializer of its
         // request type.
         pairs[0] = new wx4("completion/complete", kt0.Companion.serializer());
         pairs[1] = new wx4("initialize", InitializeRequest.Companion.serializer());
         pairs[2] = new wx4("ping", p35.Companion.serializer());
         pairs[3] = new wx4("logging/setLevel", SetLevelRequestSerializer.INSTANCE);
         pairs[4] = new wx4("prompts/get", q72.Companion.serializer());
         pairs[5] = new wx4("prompts/list", r83.Companion.serializer());
         pairs[6] = new wx4("resources/list", e93.Companion.serializer());
         pairs[7] = new wx4("resources/read", ReadResourceRequest.Companion.serializer());
         pairs[8] = new wx4("resources/subscribe", xr6.Companion.serializer());
         pairs[9] = new wx4("resources/unsubscribe", UnsubscribeRequest.Companion.serializer());
         pairs[10] = new wx4("resources/templates/list", ListResourceTemplatesRequestSerializer.INSTANCE);
         pairs[11] = new wx4("tools/call", CallToolRequestSerializer.INSTANCE);
         pairs[12] = new wx4("tools/list", ListToolsRequestSerializer.INSTANCE);
         pairs[13] = new wx4("tasks/get", f82.Companion.serializer());
         pairs[14] = new wx4("tasks/result", z72.Companion.serializer());
         pairs[15] = new wx4("tasks/list", r93.Companion.serializer());
         pairs[16] = new wx4("tasks/cancel", CancelTaskRequest.Companion.serializer());
         return wx4.toMap(pairs);
      }
      case 27: {
         SerializerCompanion3 companion = ValueWrapper2.Companion;
         wx4[] pairs = new wx4[8];
         // Request method names handled on the client side; ping and the tasks methods appear in
         // both tables.
         pairs[0] = new wx4("elicitation/create", ElicitRequestSerializer.INSTANCE);
         pairs[1] = new wx4("ping", p35.Companion.serializer());
         pairs[2] = new wx4("roots/list", ListRootsRequestSerializer.INSTANCE);
         pairs[3] = new wx4("sampling/createMessage", o71.Companion.serializer());
         pairs[4] = new wx4("tasks/get", f82.Companion.serializer());
         pairs[5] = new wx4("tasks/result", z72.Companion.serializer());
         pairs[6] = new wx4("tasks/list", r93.Companion.serializer());
         pairs[7] = new wx4("tasks/cancel", CancelTaskRequest.Companion.serializer());
         return wx4.toMap(pairs);
      }
      case 28: {
         SerializerCompanion3 companion = ValueWrapper2.Companion;
         wx4[] pairs = new wx4[5];
         // Notifications sent by the client; cancelled, progress and tasks/status are shared with
         // the default table.
         pairs[0] = new wx4("notifications/cancelled", CancelledNotificationSerializer.INSTANCE);
         pairs[1] = new wx4("notifications/progress", ProgressNotificationSerializer.INSTANCE);
         pairs[2] = new wx4("notifications/initialized", gp2.Companion.serializer());
         pairs[3] = new wx4("notifications/roots/list_changed", rs5.Companion.serializer());
         pairs[4] = new wx4("notifications/tasks/status", xx6.Companion.serializer());
         return wx4.toMap(pairs);
      }
      default: {
         SerializerCompanion3 companion = ValueWrapper2.Companion;
         wx4[] pairs = new wx4[9];
         // Notifications sent by the server.
         pairs[0] = new wx4("notifications/cancelled", CancelledNotificationSerializer.INSTANCE);
         pairs[1] = new wx4("notifications/progress", ProgressNotificationSerializer.INSTANCE);
         pairs[2] = new wx4("notifications/message", vc3.Companion.serializer());
         pairs[3] = new wx4("notifications/resources/updated", in5.Companion.serializer());
         pairs[4] = new wx4("notifications/resources/list_changed", ResourceListChangedNotification.Companion.serializer());
         pairs[5] = new wx4("notifications/tools/list_changed", ToolListChangedNotification.Companion.serializer());
         pairs[6] = new wx4("notifications/prompts/list_changed", PromptListChangedNotification.Companion.serializer());
         pairs[7] = new wx4("notifications/elicitation/complete", ElicitationCompleteNotification.Companion.serializer());
         pairs[8] = new wx4("notifications/tasks/status", xx6.Companion.serializer());
         return wx4.toMap(pairs);
      }
      }
   }
}
