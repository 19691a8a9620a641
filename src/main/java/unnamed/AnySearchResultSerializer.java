/*
 * Serializes and deserializes a search result made of four nullable strings (title, url, snippet,
 * content) for kotlinx.serialization. The static descriptor lists these elements at indices 0 to
 * 3, and every method here addresses them by those indices. To add or reorder a field, change the
 * descriptor, childSerializers and both loops together. Decoding records in a bit mask which
 * fields arrived and passes that mask to the result's constructor. Encoding leaves out null fields
 * unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class AnySearchResultSerializer

        implements GeneratedSerializer {

    /**
     * Assigned only in the static block, after INSTANCE exists. Every decode and encode shares it.
     */
    private static final SerialDescriptor descriptor;

    public static final AnySearchResultSerializer INSTANCE = new AnySearchResultSerializer();
    
    public AnySearchResultSerializer() {
        super();
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer per element, in descriptor order. The array length must
        // stay equal to the four declared elements.
        StringSerializer ct = StringSerializer.INSTANCE;

        KSerializer[] Array = {

                Objects2.nullable(ct),

                Objects2.nullable(ct),

                Objects2.nullable(ct),

                Objects2.nullable(ct)

        }

        ;
        return Array;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AnySearchResultSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        boolean running = true;
        String title = null;
        String url = null;
        String snippet = null;
        String content = null;
        // Bit i is set when element i is read: title 1, url 2, snippet 4, content 8. For example,
        // input holding only url and content leaves the mask at 2 | 8 = 10.
        int mask = 0;

        while (running) {
            // -1 ends the loop. Elements may arrive in any order or more than once, and each read
            // is given the field's previous value.
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (elementIndex != -1) {

                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {

                            if (elementIndex == 3) {
                                content = (String) compositeDecoder.decodeNullableSerializableElement(
                                        descriptor, 3, StringSerializer.INSTANCE, content
                                )

                                ;
                                mask |= 8;
                            }

                            else {
                                // Any index outside 0 to 3 goes to unknownIndex. The return after
                                // it is reached only if that call returns normally.
                                Assertions.unknownIndex(elementIndex);

                                return null;
                            }
                        }

                        else {
                            snippet = (String) compositeDecoder.decodeNullableSerializableElement(
                                    descriptor,  2,  StringSerializer.INSTANCE, snippet
                            )

                            ;
                            mask |= 4;
                        }
                    }

                    else {
                        url = (String) compositeDecoder.decodeNullableSerializableElement(
                                        descriptor, 1, StringSerializer.INSTANCE, url
                                )

                        ;

                        mask |= 2;
                    }
                }


                else {
                    title = ((String) compositeDecoder.decodeNullableSerializableElement(

                            descriptor,  0, StringSerializer.INSTANCE, title));

                    mask |= 1;
                }
            }

            else running = false;
        }

        // The structure is closed before the result is built, so the decoder has consumed the
        // whole object first.
        compositeDecoder.endStructure(descriptor);

        return new AnySearchSearchResult(

                mask, title, url, snippet, content);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // Any other type fails here with ClassCastException.
        AnySearchSearchResult anySearchResult = (AnySearchSearchResult) value;

        anySearchResult.getClass();
        String content = anySearchResult.content;
        String snippet = anySearchResult.snippet;

        String url = anySearchResult.url;
        String title = anySearchResult.title;
        SerialDescriptor descriptor = AnySearchResultSerializer.descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // A field is written when it is non-null, or when the encoder wants defaults for that
        // index. Otherwise it is omitted, and decoding it back leaves that field null with its
        // mask bit clear.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);

        if ((encodeDefaults == true) || (title != null)) {
            compositeEncoder.encodeNullableSerializableElement(

                    descriptor, 0, StringSerializer.INSTANCE, title)

            ;
        }

        encodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor, 1);

        if ((encodeDefaults == true) || (url != null)) {
            compositeEncoder.encodeNullableSerializableElement(
                            descriptor, 1,  StringSerializer.INSTANCE, url
                    )

            ;
        }

        encodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor, 2);

        if ((encodeDefaults == true) || (snippet != null)) {
            compositeEncoder.encodeNullableSerializableElement(

                    descriptor,  2, StringSerializer.INSTANCE, snippet)

            ;
        }

        encodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor, 3);

        if ((encodeDefaults == true) || (content != null)) {
            compositeEncoder.encodeNullableSerializableElement(

                    descriptor, 3, StringSerializer.INSTANCE, content)

            ;
        }

        compositeEncoder.endStructure(descriptor);
    }

    static {
        // Static initializers run in text order, so INSTANCE is already set when it is passed
        // here. The count 4 must match the addElement calls below.
        PluginSerialDescriptor ok = new PluginSerialDescriptor(

                "cn.bellaza.chatwithchat.data.websearch.AnySearchSearchResult", INSTANCE, 4)

        ;

        // True marks each element optional, so input that lacks it still decodes.
        ok.addElement("title", true);

        ok.addElement("url", true);

        ok.addElement("snippet", true);

        ok.addElement("content", true);

        descriptor = ok;
    }
}
