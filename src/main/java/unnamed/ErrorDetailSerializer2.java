/*
 * Serializes and deserializes ErrorDetail as a structure with two string elements, type and
 * message, in that order. One descriptor, built once in the static block, is shared by
 * childSerializers, deserialize and serialize. Element indices 0 and 1 must therefore stay matched
 * in all three places.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ErrorDetailSerializer2 implements GeneratedSerializer {
    public static final ErrorDetailSerializer2 INSTANCE = new ErrorDetailSerializer2();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialdescriptorpluginhelperinterfaces = new PluginGeneratedSerialDescriptor(
                "cn.bellaza.chatwithchat.data.dto.anthropic.response.ErrorDetail", INSTANCE, 2);

        // The false flag marks both elements as required, not optional.
        serialdescriptorpluginhelperinterfaces.addElement("type", false);
        serialdescriptorpluginhelperinterfaces.addElement("message", false);

        descriptor = serialdescriptorpluginhelperinterfaces;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringserializer = StringSerializer.INSTANCE;

        return new KSerializer[]{stringserializer, stringserializer};
    }

    @Override
    public final Object deserialize(Decoder structureddecoder) {
        SerialDescriptor serialdescriptor = descriptor;
        CompositeDecoder compositedecoder = structureddecoder.beginStructure(serialdescriptor);
        // Bit 1 of i records that type was read and bit 2 that message was read. The mask goes to
        // ErrorDetail's constructor together with whatever strings were found.
        int i = 0;
        String str = null;
        String str2 = null;
        boolean z = true;

        while (z) {
            int j = compositedecoder.decodeElementIndex(serialdescriptor);

            // Index -1 is the decoder's done signal and ends the loop, so elements may arrive in
            // any order before it.
            if (j == -1) {
                z = false;
            } else if (j == 0) {
                str = compositedecoder.decodeStringElement(serialdescriptor, 0);
                i |= 1;
            } else if (j == 1) {
                str2 = compositedecoder.decodeStringElement(serialdescriptor, 1);
                i |= 2;
            } else {
                Assertions.unknownField(j);
                return null;
            }
        }

        compositedecoder.endStructure(serialdescriptor);
        return new ErrorDetail(str, i, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ErrorDetail errordetail = (ErrorDetail) obj;

        SerialDescriptor serialdescriptor = descriptor;
        CompositeEncoder compositeencoder = encoder.beginStructure(serialdescriptor);

        // Both fields are written on every call, with no check for defaults.
        compositeencoder.encodeStringElement(serialdescriptor, 0, errordetail.type);
        compositeencoder.encodeStringElement(serialdescriptor, 1, errordetail.message);
        compositeencoder.endStructure(serialdescriptor);
    }
}
