/*
 * Supplies kotlinx.serialization serializers, chosen by the integer index given at construction,
 * and invoke builds a new object on each call. Indexes 2, 9, 10, 21 and 23 wrap an element
 * serializer in xl. Index 3 gives a string-to-string LinkedHashMapSerializer, 11 a ContextImpl, 12
 * a sealed-class serializer for stream events, and 14 and 16 enum serializers. Every other index
 * throws IllegalStateException.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.reflect.KClass;
import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Supplies the serializer or method table selected by index.
 */
public final class SerializerFactory implements Function0<Object> {
   /**
    * The MCP kinds (the SDK's method tables and type serializers) stand in SerializerFactoryUncreatedKinds.
    */
   public final int index;

   public SerializerFactory(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // Indexes 2 and 21 return the same configuration, while 23 nests one xl inside another
      // around the string serializer.
      switch(this.index) {
      case 2:
         return new xl(StringSerializer.INSTANCE, 0);
      case 3:
         return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
      case 9:
         return new xl(ResponseInputItemSerializer.INSTANCE, 0);
      case 10:
         return new xl(ResponseToolSerializer.INSTANCE, 0);
      case 11:
         return new ContextImpl(ResponseContextManagementSerializer.INSTANCE, 0);
      case 12: {
         KClass baseClass = ClassRefs.classOf(StreamEvent.class);
         // subclasses and serializers are matched by position, and SealedClassSerializer rejects
         // arrays of different lengths. Both arrays must therefore keep the same order and 18
         // entries. The last slot pairs UnknownEvent with an ObjectSerializer named "unknown".
         KClass[] subclasses = new KClass[]{ClassRefs.classOf(ContentPartAddedEvent.class), ClassRefs.classOf(ContentPartDoneEvent.class), ClassRefs.classOf(FunctionCallArgumentsDeltaEvent.class), ClassRefs.classOf(FunctionCallArgumentsDoneEvent.class), ClassRefs.classOf(OutputItemAddedEvent.class), ClassRefs.classOf(ItemEvent.class), ClassRefs.classOf(OutputTextDeltaEvent.class), ClassRefs.classOf(OutputTextDoneEvent.class), ClassRefs.classOf(ReasoningSummaryPartAdded.class), ClassRefs.classOf(ReasoningSummaryPartDoneEvent.class), ClassRefs.classOf(ReasoningSummaryTextDelta.class), ClassRefs.classOf(ReasoningSummaryTextDoneEvent.class), ClassRefs.classOf(ResponseCompletedEvent.class), ClassRefs.classOf(ResponseCreated.class), ClassRefs.classOf(ResponseErrorEvent.class), ClassRefs.classOf(ErrorWrapper.class), ClassRefs.classOf(ResponseInProgressEvent.class), ClassRefs.classOf(UnknownEvent.class)};
         UnknownEvent unknownEvent = UnknownEvent.INSTANCE;
         // UnknownEvent.INSTANCE is the single object that this serializer returns when it decodes
         // the "unknown" case.
         ObjectSerializer unknownSerializer = new ObjectSerializer("unknown", unknownEvent, new Annotation[]{new ClassAnnotation()});
         KSerializer[] serializers = new KSerializer[]{ContentPartAddedEventSerializer.INSTANCE, ContentPartDoneSerializer.INSTANCE, FunctionCallArgumentsDeltaEventSerializer.INSTANCE, FunctionCallArgumentsDoneSerializer.INSTANCE, OutputItemAddedEventSerializer.INSTANCE, OutputItemDoneSerializer.INSTANCE, OutputTextDeltaEventSerializer.INSTANCE, OutputTextDoneSerializer.INSTANCE, ReasoningSummaryPartAddedSerializer.instance, PartDoneEventSerializer.INSTANCE, ReasoningSummaryTextDeltaSerializer.INSTANCE, ReasoningSummaryTextDoneSerializer.INSTANCE, ResponseCompletedSerializer.INSTANCE, ResponseCreatedSerializer.INSTANCE, ResponseErrorSerializer.INSTANCE, ResponseFailedSerializer.INSTANCE, ResponseInProgressEventSerializer.INSTANCE, unknownSerializer};
         return new SealedClassSerializer("cn.bellaza.chatwithchat.data.dto.openai.response.ResponsesStreamEvent", baseClass, subclasses, serializers, new Annotation[]{new ClassAnnotation()});
      }
      case 14:
         // The string array gives each enum constant's encoded name in values() order, so
         // MessageRole2's constants must stay in the order system, user, assistant, tool. The null
         // rows mean no per-constant annotations.
         return EnumsKt.createMarkedEnumSerializer("cn.bellaza.chatwithchat.data.dto.openai.common.Role", MessageRole2.values(), new String[]{"system", "user", "assistant", "tool"}, new Annotation[][]{null, null, null, null});
      case 16:
         // Same pattern with two constants, encoded as "user" and "model".
         return EnumsKt.createMarkedEnumSerializer("cn.bellaza.chatwithchat.data.dto.google.common.Role", ModelRole.values(), new String[]{"user", "model"}, new Annotation[][]{null, null});
      case 21:
         return new xl(StringSerializer.INSTANCE, 0);
      case 23:
         return new xl(new xl(StringSerializer.INSTANCE, 0), 0);
      default:
         // Reached for every index not listed above, including 0 and 1. The message includes the
         // index so the failing caller can be found.
         throw new IllegalStateException("No serializer of index " + this.index);
      }
   }
}
