/*
 * Returns one value chosen by a numeric id that is fixed at construction. Most ids return
 * serializers: some are wrapped in ContextImpl, others are built as sealed-class, enum or object
 * serializers. A few ids return Compose mutable state instead. Each call to get or getValue runs
 * the switch again. The serializer branches reuse INSTANCE singletons, while case 13 constructs a
 * new IntStateHolder on every call. Changing what an id returns changes it for every instance
 * built with that number.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumsKt;

import java.lang.annotation.Annotation;
import java.time.format.DateTimeFormatter;
import kotlin.Unit;

public final class ListHolder implements ClickHandler {
    /**
     * Selects the branch taken in get and never changes after construction.
     */
    public final int $$delegateId;

    public ListHolder(int i) {
        this.$$delegateId = i;
    }

    // ClickHandler
    public final Object get() {
        // Any id outside 0 to 28, including a negative one, falls to the default branch, which
        // builds a fresh object serializer named message_stop around
        // MessageStopResponseChunk.INSTANCE.
        switch ($$delegateId) {
            case 0:
                MemoryDistillationSerializer instance = MemoryDistillationSerializer.INSTANCE;
                return new ContextImpl(instance, 0);
            case 1:
                MemoryEntrySerializer instance2 = MemoryEntrySerializer.INSTANCE;
                return new ContextImpl(instance2, 0);
            case 2:
                MemoryRecordSerializer instance3 = MemoryRecordSerializer.INSTANCE;
                return new ContextImpl(instance3, 0);
            case 3:
                StringSerializer instance4 = StringSerializer.INSTANCE;
                return new ContextImpl(instance4, 0);
            case 4:
                MemoryLongTermCandidateSerializer candidateSerializer = MemoryLongTermCandidateSerializer.INSTANCE;
                return new ContextImpl(candidateSerializer, 0);
            // Ids 3, 5 and 19 all return a StringSerializer wrapped the same way, and ids 7 and 8
            // both wrap MemorySnapshotSerializer, so callers holding any of these ids get
            // equivalent results.
            case 5:
                StringSerializer instance5 = StringSerializer.INSTANCE;
                return new ContextImpl(instance5, 0);
            case 6:
                MemoryLongTermCandidateGroupSerializer instance6 = MemoryLongTermCandidateGroupSerializer.INSTANCE;
                return new ContextImpl(instance6, 0);
            case 7:
                MemorySnapshotSerializer snapshotSerializer = MemorySnapshotSerializer.INSTANCE;
                return new ContextImpl(snapshotSerializer, 0);
            case 8:
                MemorySnapshotSerializer snapshotSerializer2 = MemorySnapshotSerializer.INSTANCE;
                return new ContextImpl(snapshotSerializer2, 0);
            case 9:
                // Ids 9 and 11 each create a state that starts at false, id 12 one that starts at
                // true, and id 14 one that starts at null.
                return MutableStateKt.mutableStateOf(Boolean.FALSE);
            case 10:
                // Reading the static field makes the JVM initialize TimeFormats if it has not been
                // initialized yet; Unit is then returned as the value.
                DateTimeFormatter dateTimeFormatter = TimeFormats.timeFormatter;
                return Unit.INSTANCE;
            case 11:
                return MutableStateKt.mutableStateOf(Boolean.FALSE);
            case 12:
                return MutableStateKt.mutableStateOf(Boolean.TRUE);
            case 13:
                return new IntStateHolder(0);
            case 14:
                return MutableStateKt.mutableStateOf(null);
            case 15:
                ModelEntrySerializer modelEntrySerializer = ModelEntrySerializer.INSTANCE;
                return new ContextImpl(modelEntrySerializer, 0);
            case 16:
                // SealedClassSerializer pairs subclasses[k] with kSerializerArr[k], so the
                // image-URL content class must stay at index 0 beside its serializer and the text
                // content class at index 1. The string is the serial name of the base type.
                KClass baseClass = TypeReflector.classOf(OpenAIMessageContent.class);
                KClass[] subclasses = {TypeReflector.classOf(ImageUrlContent.class), TypeReflector.classOf(TextContent.class)};
                ImageUrlContentSerializer imageContentSerializer = ImageUrlContentSerializer.INSTANCE;
                TextContentSerializer textContentSerializer = TextContentSerializer.INSTANCE;
                KSerializer[] kSerializerArr = {imageContentSerializer, textContentSerializer};
                Annotation[] annotationArr = new Annotation[0];
                return new SealedClassSerializer("cn.bellaza.chatwithchat.data.dto.openai.common.MessageContent", baseClass, subclasses, kSerializerArr, annotationArr);
            case 17:
                // The same positional rule holds here for four subclasses: image content comes
                // first and tool-result content last, each beside its own serializer in
                // kSerializerArr2.
                KClass baseClass2 = TypeReflector.classOf(SuperBase.class);
                KClass[] subclasses2 = {
                        TypeReflector.classOf(ImageContent2.class),
                        TypeReflector.classOf(AnthropicTextContent.class),
                        TypeReflector.classOf(ToolUseContent.class),
                        TypeReflector.classOf(ToolResultContent.class)
                };
                ImageContentSerializer contentPartSerializer = ImageContentSerializer.INSTANCE;
                AnthropicTextContentSerializer anthropicTextContentSerializer = AnthropicTextContentSerializer.INSTANCE;
                ToolUseContentSerializer toolUseContentSerializer = ToolUseContentSerializer.INSTANCE;
                ToolResultContentSerializer toolResultContentSerializer = ToolResultContentSerializer.INSTANCE;
                KSerializer[] kSerializerArr2 = {contentPartSerializer, anthropicTextContentSerializer, toolUseContentSerializer, toolResultContentSerializer};
                Annotation[] annotationArr2 = new Annotation[0];
                return new SealedClassSerializer("cn.bellaza.chatwithchat.data.dto.anthropic.common.MessageContent", baseClass2, subclasses2, kSerializerArr2, annotationArr2);
            case 18:
                InputMessageSerializer inputMessageSerializer = InputMessageSerializer.instance;
                return new ContextImpl(inputMessageSerializer, 0);
            case 19:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new ContextImpl(stringSerializer, 0);
            case 20:
                TokenUsageRecordSerializer attachmentSerializer = TokenUsageRecordSerializer.INSTANCE;
                return new ContextImpl(attachmentSerializer, 0);
            case 21:
                return MessageRole.Companion.serializer();
            case 22:
                AnthropicTextContentSerializer anthropicTextContentSerializer2 = AnthropicTextContentSerializer.INSTANCE;
                return new ContextImpl(anthropicTextContentSerializer2, 0);
            case 23:
                return StopReason.Companion.serializer();
            case 24:
                // The last two subclasses are singleton objects, so each one is serialized through
                // an ObjectOrEnumSerializer that wraps its INSTANCE. Their serial names are
                // message_stop and ping.
                KClass baseClass3 = TypeReflector.classOf(ObjectBase.class);
                KClass[] subclasses3 = {
                        TypeReflector.classOf(ContentBlockDeltaResponseChunk.class),
                        TypeReflector.classOf(ContentBlockStartResponseChunk.class),
                        TypeReflector.classOf(ContentBlockStop.class),
                        TypeReflector.classOf(ErrorResponseChunk.class),
                        TypeReflector.classOf(MessageDeltaResponseChunk.class),
                        TypeReflector.classOf(MessageStartEvent.class),
                        TypeReflector.classOf(MessageStopResponseChunk.class),
                        TypeReflector.classOf(PingResponseChunk.class),
                };
                MessageStopResponseChunk messageStop = MessageStopResponseChunk.INSTANCE;
                Annotation[] annotationArr3 = new Annotation[0];
                ObjectOrEnumSerializer messageStopSerializer = new ObjectOrEnumSerializer("message_stop", messageStop, annotationArr3);
                PingResponseChunk pingResponseChunk = PingResponseChunk.INSTANCE;
                Annotation[] annotationArr4 = new Annotation[0];
                ObjectOrEnumSerializer pingSerializer = new ObjectOrEnumSerializer("ping", pingResponseChunk, annotationArr4);
                ContentBlockDeltaSerializer contentBlockDeltaSerializer = ContentBlockDeltaSerializer.INSTANCE;
                ContentBlockStartSerializer contentBlockStartSerializer = ContentBlockStartSerializer.INSTANCE;
                ContentBlockStopSerializer contentBlockStopSerializer = ContentBlockStopSerializer.INSTANCE;
                ErrorResponseChunkSerializer errorResponseChunkSerializer = ErrorResponseChunkSerializer.INSTANCE;
                MessageDeltaResponseChunkSerializer messageDeltaSerializer = MessageDeltaResponseChunkSerializer.INSTANCE;
                MessageStartSerializer messageStartSerializer = MessageStartSerializer.INSTANCE;
                // The order must mirror subclasses3 exactly. The message-stop and ping serializers
                // sit at positions 6 and 7 because MessageStopResponseChunk and PingResponseChunk
                // are the last two subclasses.
                KSerializer[] kSerializerArr3 = {contentBlockDeltaSerializer, contentBlockStartSerializer, contentBlockStopSerializer, errorResponseChunkSerializer, messageDeltaSerializer, messageStartSerializer, messageStopSerializer, pingSerializer};
                Annotation[] annotationArr5 = new Annotation[0];
                return new SealedClassSerializer("cn.bellaza.chatwithchat.data.dto.anthropic.response.MessageResponseChunk", baseClass3, subclasses3, kSerializerArr3, annotationArr5);
            case 25:
                // The names user and assistant are matched to MessageRole.values() by position,
                // and neither entry has annotations. Reordering the enum constants would swap
                // their encoded names.
                return EnumsKt.createMarkedEnumSerializer("cn.bellaza.chatwithchat.data.dto.anthropic.common.MessageRole", MessageRole.values(), new String[]{"user", "assistant"}, new Annotation[][]{null, null});
            case 26:
                return MessageSourceType.Companion.serializer();
            case 27:
                return SerialCompanion.Companion.serializer();
            case 28:
                MessageSourceType[] sourceTypes = MessageSourceType.values();
                sourceTypes.getClass();
                return new ObjectOrEnumSerializer("cn.bellaza.chatwithchat.data.database.entity.MessageSourceType", sourceTypes);
            default:
                MessageStopResponseChunk messageStop2 = MessageStopResponseChunk.INSTANCE;
                Annotation[] annotationArr6 = new Annotation[0];
                return new ObjectOrEnumSerializer("message_stop", messageStop2, annotationArr6);
        }
    }

    /** The ClickHandler (Function0) body: the value chosen by the id. */
    @Override
    public final Object getValue() {
        return get();
    }
}
