package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Out of the build: the ProviderFactory kind of an MCP SDK type (the list of prompt messages), which nothing
 * creates; its classes are the first commit's copies of the SDK's (src/pending), moved here verbatim.
 */
final class ProviderFactoryUncreatedKinds {
    static Object getValue2(int kind) {
        switch (kind) {
            case 13:
               return new ArrayListSerializer(RecordSerializer.INSTANCE);
            default:
                return null;
        }
    }
}
