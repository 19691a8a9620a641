/*
 * Reads and writes JSON literals held as FormattedText. Reading requires the JSON decoder to yield
 * a FormattedText element and throws otherwise. Writing picks the most specific JSON form the
 * content allows, trying the string flag, an inline type, long, unsigned long, double and boolean
 * in that order before falling back to a plain string.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonLiteralSerializer implements KSerializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();

    public static final PrimitiveDescriptor descriptor = ChatUtilsKt.createDescriptor("kotlinx.serialization.json.JsonLiteral");

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonElement jsonElement = Parser.asJsonDecoder(decoder).decodeJsonElement();
        if (jsonElement instanceof FormattedText) {
            return (FormattedText) jsonElement;
        }
        throw SharedUtils.unexpectedTokenWithInput(-1, jsonElement.toString(),
                "Unexpected JSON element, expected JsonLiteral, had " + TypeReflector.kotlinClass(jsonElement.getClass()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object s) {
        FormattedText fText = (FormattedText) s;
        String str = fText.content;
        // Parser.verify runs before any output is written.
        Parser.verify(encoder);
        // Content marked as a string is written as a string, even when it looks like a number.
        if (fText.isString) {
            encoder.encodeString(str);
            return;
        }
        // An attached inline descriptor takes precedence over number parsing and decides how the
        // content is encoded.
        SerialDescriptor inlineDescriptor = fText.inlineType;
        if (inlineDescriptor != null) {
            encoder.encodeInline(inlineDescriptor).encodeString(str);
            return;
        }
        // The signed long is tried first, so only content that toLongOrNull rejects reaches the
        // unsigned check. That check writes its value as an inline ULong.
        Number l0 = StringSearch.toLongOrNull(str);
        if (l0 != null) {
            encoder.encodeLong(l0.longValue());
            return;
        }
        UnsignedLiteral uLiteral = UnsignedParsing.toULongOrNull(str);
        if (uLiteral != null) {
            encoder.encodeInline(ULongSerializer.descriptor).encodeLong(uLiteral.data);
            return;
        }
        Number d0 = NumberParsing.toDoubleOrNull(str);
        if (d0 != null) {
            encoder.encodeDouble(d0.doubleValue());
            return;
        }
        // Only the exact lowercase strings true and false become booleans; anything left over is
        // written as a string.
        Boolean lastBool;
        if (str.equals("true")) {
            lastBool = Boolean.TRUE;
        } else if (str.equals("false")) {
            lastBool = Boolean.FALSE;
        } else {
            lastBool = null;
        }
        if (lastBool != null) {
            encoder.encodeBoolean(lastBool);
            return;
        }
        encoder.encodeString(str);
    }

}
