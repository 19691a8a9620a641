/*
 * Switches on an integer kind and builds one value per call. The kinds cover an
 * ObjectOrEnumSerializer over every KnownMethod constant, a LinkedHashMap from each KnownMethod's
 * value to its constant, and JsonListSerializer wrappers around three element serializers. They
 * also cover two companion serializers and a marked enum serializer that writes ArgumentKind
 * constants as ref/prompt and ref/resource. The class holds no state, and kinds without a case
 * yield null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.KSerializer;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Out of the build: the SerializerProvider8 kinds of the MCP SDK's types (Method.Defined and its value map, the
 * model hints, prompt arguments, roles, reference types, resource contents), created only by the first commit's
 * copies of the SDK classes in src/pending (the served SDK carries its own), moved here verbatim so that the
 * provider compiles.
 */
final class SerializerProvider8UncreatedKinds {
    static Object getValue(int kind) {
        switch (kind) {
            case 0: {
                KnownMethod[] values = KnownMethod.values();
                values.getClass();
                return new ObjectOrEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.Method.Defined", values);
            }
            case 1: {
                EnumEntries entries = KnownMethod.R;
                // The map is sized from the entry count, with a floor of 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                Map map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                for (Object entry : entries) {
                    // Entries are keyed by their b field. If two entries share a key, the later
                    // one replaces the earlier one, and insertion order is kept.
                    map.put(((KnownMethod) entry).value, entry);
                }
                return map;
            }
            case 3: {
                jd4 serializer = jd4.a;
                return new JsonListSerializer(serializer, 0);
            }
            case 20: {
                PromptArgumentSerializer serializer = PromptArgumentSerializer.INSTANCE;
                return new JsonListSerializer(serializer, 0);
            }
            case 22:
                return PromptRole.Companion.serializer();
            case 23:
                return ArgumentKind.Companion.serializer();
            case 26: {
                ContentSerializer serializer = ContentSerializer.DEFAULT;
                return new JsonListSerializer(serializer, 0);
            }
            case 28:
                // Constants and names pair by position: the first ArgumentKind constant is written
                // as ref/prompt and the second as ref/resource. Kind 23 handles the same enum
                // through its companion serializer instead.
                return EnumsKt.createMarkedEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.ReferenceType", ArgumentKind.values(),
                        new String[]{"ref/prompt", "ref/resource"}, new Annotation[][]{null, null});
            // Any kind not listed above, including 29 and higher, falls through to this
            // serializer.
            default:
                // The kinds that land here and return null are 2, 4 to 19, 21, 24, 25, 27,
                // negatives, and anything above 28.
                return null;
        }
    }
}
