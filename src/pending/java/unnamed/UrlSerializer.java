/*
 * Converts URLs to and from plain strings. serialize writes the ParsedUrl's urlString, deserialize
 * parses the decoded string through UrlParsing, and the descriptor is a string descriptor named
 * io.ktor.http.Url.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

/**
 * Serializes a URL as its string form.
 */
public final class UrlSerializer implements KSerializer {
    public static final UrlSerializer INSTANCE = new UrlSerializer();
    public static final StringTypeDescriptor descriptor = DescriptorFactory.stringDescriptor("io.ktor.http.Url");

    @Override
    public final Object deserialize(final Decoder decoder) {
        return UrlParsing.parseUrl(decoder.decodeString());
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // The value must be a ParsedUrl; any other type fails on the cast.
        ParsedUrl url = (ParsedUrl) value;
        encoder.encodeString(url.urlString);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
