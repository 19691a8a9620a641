/*
 * Converts InitializeResult values to and from a kotlinx.serialization encoding. A static
 * descriptor names five elements at indexes 0 to 4, and deserialize, serialize and
 * childSerializers all address elements by those same indexes. deserialize reads elements in
 * whatever order the decoder reports them, storing each value and setting its presence bit, then
 * closes the structure and passes the bitmask and values to the InitializeResult constructor.
 * serialize writes capabilities and serverInfo unconditionally and skips an optional element that
 * holds its default unless the encoder asks for defaults.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Implementation;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
/**
 * Serializer for InitializeResult. capabilities and serverInfo are required; protocolVersion,
 * instructions and _meta are optional.
 */
public final class InitializeResultSerializer implements GeneratedSerializer {

    /**
     * The static block passes INSTANCE into the descriptor, which works because static
     * initializers run in textual order and this field is declared before that block.
     */
    public static final InitializeResultSerializer INSTANCE = new InitializeResultSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The string is the serial name, 5 is the element count, and the boolean on each
        // addElement marks whether that element is optional.
        PluginSerialDescriptor serialDesc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.InitializeResult", INSTANCE, 5);
        serialDesc.addElement("protocolVersion", true);
        serialDesc.addElement("capabilities", false);
        serialDesc.addElement("serverInfo", false);
        serialDesc.addElement("instructions", true);
        serialDesc.addElement("_meta", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        // Stays 1 until the decoder reports -1, which means no elements remain.
        int running = 1;
        // Bits 1, 2, 4, 8 and 16 record elements 0 through 4 in order. The constructor applies
        // defaults for optional elements whose bits are unset and checks the required ones.
        int seen = 0;
        ServerCapabilities  serverCapabilities;
        Implementation serverInfo;
        String instructions;
        JsonObject meta;
        String protocolVersion;
        serverCapabilities = null;
        serverInfo = null;
        instructions = null;
        meta = null;
        protocolVersion = null;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);

        while(running != 0) {
            decodeElementIndex = input.decodeElementIndex(serialDesc);
            switch (decodeElementIndex) {
                case 0:
                    protocolVersion = input.decodeStringElement(serialDesc, 0);
                    // A repeated element overwrites the earlier value, and OR-ing the same bit
                    // again leaves seen unchanged.
                    seen |= 1;
                    break;
                case 1:
                    serverCapabilities = (ServerCapabilities) input.decodeSerializableElement(
                            serialDesc,
                            1,
                            ServerCapabilitiesSerializer.INSTANCE,
                            serverCapabilities
                    );
                    seen |= 2;
                    break;
                case 2:
                    serverInfo = (Implementation) input.decodeSerializableElement(
                            serialDesc,
                            2,
                            Implementation.Companion.serializer(),
                            serverInfo
                    );
                    seen |= 4;
                    break;
                case 3:
                    // Nullable decoding, so an explicit JSON null is accepted.
                    instructions = (String) input.decodeNullableSerializableElement(
                            serialDesc,
                            3,
                            StringSerializer.INSTANCE,
                            instructions
                    );
                    seen |= 8;
                    break;
                case 4:
                    meta = (JsonObject) input.decodeNullableSerializableElement(
                            serialDesc,
                            4,
                            JsonObjectSerializer.INSTANCE,
                            meta
                    );
                    seen |= 16;
                    break;
                case -1:
                    running = 0;
                    break;
                default:
                    // Unknown indexes fail decoding.
                    Assertions.unknownIndex(decodeElementIndex);
                    return null;
            }
        }

        input.endStructure(serialDesc);
        // For example, input holding only capabilities and serverInfo gives seen = 2 | 4 = 6, so
        // bits 1, 8 and 16 are unset for protocolVersion, instructions and _meta.
        return new InitializeResult(seen, protocolVersion, serverCapabilities, serverInfo, instructions, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indexes in the descriptor.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Elements 3 and 4 are wrapped as nullable to match the nullable element calls that
        // deserialize and serialize make for them.
        KSerializer nullableString = Objects2.nullable(stringSerializer);
        KSerializer nullableMeta = Objects2.nullable(JsonObjectSerializer.INSTANCE);
        return new KSerializer[]{
                stringSerializer,
                ServerCapabilitiesSerializer.INSTANCE,
                Implementation.Companion.serializer(),
                nullableString,
                nullableMeta
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        InitializeResult result = (InitializeResult) value;
        // getClass on a null value throws NullPointerException before any output structure is
        // begun.
        result.getClass();
        String protocolVersion = result.protocolVersion;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The protocol version is omitted when it equals the default, unless the encoder is
        // configured to write defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0)
                || !Objects2.equalsSafe(protocolVersion, "2025-11-25")) {
            // Only a protocolVersion that differs from the default string reaches this call when
            // defaults are not requested.
            output.encodeStringElement(serialDesc, 0, protocolVersion);
        }

        ServerCapabilitiesSerializer capabilities = ServerCapabilitiesSerializer.INSTANCE;
        ServerCapabilities capabilities1 = result.capabilities;
        // capabilities and serverInfo have no default check, so both are written on every call.
        output.encodeSerializableElement(serialDesc, 1, capabilities, capabilities1);

        kotlinx.serialization.KSerializer<Implementation> serverInfoSerializer = Implementation.Companion.serializer();
        Implementation serverInfo = result.serverInfo;
        output.encodeSerializableElement(serialDesc, 2, serverInfoSerializer, serverInfo);

        String instructions = result.instructions;
        // Null optional fields are omitted unless defaults are written, which keeps the output
        // compact.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || instructions != null) {
            // For example, an instructions value of null is skipped unless the encoder asks for
            // defaults, in which case an explicit null is written.
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, instructions);
        }

        JsonObject meta = result.meta;
        if (output.shouldEncodeElementDefault(serialDesc, 4) || meta != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, JsonObjectSerializer.INSTANCE, meta);
        }

        // Must follow every element write, because it closes the structure opened by
        // beginStructure.
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the one descriptor built in the static block, so serialize and deserialize share
        // the same element layout.
        return descriptor;
    }
}
