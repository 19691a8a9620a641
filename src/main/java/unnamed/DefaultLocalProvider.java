/*
 * Supplies a fallback value chosen by an int type code. Types 2 to 5 have no default and throw
 * IllegalStateException. Type 18 yields a CollectionSerializer over TextSerializer. Every other
 * code, including 0 and negatives, yields an enum serializer for ConsentAction.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.nio.charset.Charset;

public final class DefaultLocalProvider implements ValueSource {
    public final int type;

    public DefaultLocalProvider(int type) {
        this.type = type;
    }


    // Returns the default value selected by the provider type.
    @Override
    public final Object getValue2() {
        Charset charset = null;
        switch (this.type) {
            case 2: {
                throw new IllegalStateException("No local MarkdownColors");
            }
            case 3: {
                throw new IllegalStateException("No local MarkdownTypography");
            }
            case 4: {
                throw new IllegalStateException("No local Padding");
            }
            case 5: {
                throw new IllegalStateException("No local MarkdownDimens");
            }
            case 18: {
                return new CollectionSerializer(TextSerializer.INSTANCE, 0);
            }
            default: {
                // Pairs ConsentAction.values() by position with the serial names accept, decline
                // and cancel, with no annotations on any of them.
                return EnumSerializers.create("io.modelcontextprotocol.kotlin.sdk.types.ElicitResult.Action", ConsentAction.values(),
                        new String[]{"accept", "decline", "cancel"}, new Annotation[][]{null, null, null});
            }
        }
    }
}
