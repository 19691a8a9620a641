/*
 * Value source keyed by an int kind. Kind 17 builds a fresh enum serializer for StringSchemaFormat
 * with four serial names, kind 28 returns DefaultTheme.DEFAULT_BORDER, and any other kind throws
 * IllegalArgumentException naming the kind.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.EnumsKt;

public final class LazyRegistryProvider implements ValueSource {
    public final int kind;

    public LazyRegistryProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        switch (kind) {
            case 17:
                // Serial names pair with StringFormat.values() by position, and each entry gets no
                // annotations.
                return EnumsKt.createMarkedEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.StringSchemaFormat",
                        StringFormat.values(),
                        new String[]{"email", "uri", "date", "date-time"},
                        new Annotation[][]{null, null, null, null});
            case 28:
                return DefaultTheme.DEFAULT_BORDER;
        }
        // The kinds nothing creates (all but 17 and 28) stand in LazyRegistryProviderUncreatedKinds.
        throw new IllegalArgumentException("LazyRegistryProvider kind " + kind);
    }
}
