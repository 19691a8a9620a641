package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Out of the build: the ProviderFactory kinds of MCP SDK types (the list of prompt messages, TaskSupport), which nothing
 * creates; its classes are the first commit's copies of the SDK's (src/pending), moved here verbatim.
 */
final class ProviderFactoryUncreatedKinds {
    static Object getValue2(int kind) {
        switch (kind) {
            case 13:
               return new ArrayListSerializer(RecordSerializer.INSTANCE);
            case 19:
               return RequirementLevel.Companion.serializer();
            // Any kind other than 13 or 19 gives null, so a caller has to handle a missing
            // serializer.
            default:
                return null;
        }
    }
}
