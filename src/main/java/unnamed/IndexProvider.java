package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Builds an enum serializer on demand; kind selects the enum. Kind 1: ServerScope (the
 * sampling request's includeContext), written under its wire names none / thisServer / allServers.
 */
public final class IndexProvider implements ValueSource {
    public final int kind;

    public IndexProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 1:
                return EnumsKt.createMarkedEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.IncludeContext", ServerScope.values(),
                        new String[]{"none", "thisServer", "allServers"}, new Annotation[][]{null, null, null});
            default:
                throw new IllegalStateException("IndexProvider kind " + this.kind);
        }
    }
}
