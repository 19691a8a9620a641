/*
 * Converts SessionContext to and from any kotlinx.serialization format through one shared
 * descriptor with four required elements in a fixed order. serialize writes them by index 0 to 3.
 * deserialize accepts indices in whatever order the decoder yields them and records each one in a
 * bit mask, so a missing element is caught after the structure ends. The entries element uses a
 * list serializer over InvokedTextSkillSerializer, which is built anew on each call.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of SessionContext: entries (a list of SkillInvocation), promptText, promptHash and
 * estimatedTokens, all required.
 */
public final class SessionContextSerializer implements GeneratedSerializer {
    public static final SessionContextSerializer INSTANCE = new SessionContextSerializer();
    private static final PluginSerialDescriptor descriptor;

    static {
        // The 4 is the element count. The addElement calls must follow index order, because
        // serialize and deserialize address elements by position 0 to 3, and the false flag marks
        // each element as not optional.
        PluginSerialDescriptor d = new PluginSerialDescriptor("unnamed.SessionContext", INSTANCE, 4);
        d.addElement("entries", false);
        d.addElement("promptText", false);
        d.addElement("promptHash", false);
        d.addElement("estimatedTokens", false);
        descriptor = d;
    }

    private SessionContextSerializer() {
    }

    private static KSerializer entriesSerializer() {
        return BuiltinSerializersKt.ListSerializer(InvokedTextSkillSerializer.INSTANCE);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{entriesSerializer(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        // This serializer is also used for the previous value: if entries occurs twice, the
        // earlier list is passed back into decodeSerializableElement.
        KSerializer entriesSerializer = entriesSerializer();
        List entries = null;
        String promptText = null;
        String promptHash = null;
        int estimatedTokens = 0;
        // Bit i is set when element i has been read, so reading all four gives 1|2|4|8 = 15.
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    entries = (List) in.decodeSerializableElement(desc, 0, entriesSerializer, entries);
                    seen |= 1;
                    break;
                case 1:
                    promptText = in.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    promptHash = in.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    estimatedTokens = in.decodeIntElement(desc, 3);
                    seen |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 from the decoder stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        in.endStructure(desc);
        // For example, input without promptHash leaves seen at 1|2|8 = 11, which is not 15.
        // throwMissingFieldException is then called with that mask before any SessionContext with
        // a null hash can be built.
        if (seen != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, desc);
        }
        return new SessionContext(entries, promptText, promptHash, estimatedTokens);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SessionContext context = (SessionContext) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // Elements are written in descriptor order, so an encoder that ignores names still matches
        // the indices deserialize expects.
        out.encodeSerializableElement(desc, 0, entriesSerializer(), context.entries);
        out.encodeStringElement(desc, 1, context.promptText);
        out.encodeStringElement(desc, 2, context.promptHash);
        out.encodeIntElement(desc, 3, context.estimatedTokens);
        out.endStructure(desc);
    }
}
