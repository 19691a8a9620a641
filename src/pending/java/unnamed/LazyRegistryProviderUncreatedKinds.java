/*
 * Maps an integer kind to a value. Several kinds build enum serializers from a type name and the
 * enum's constants, some return companion serializers or wrapper objects, and 11 to 15 return
 * fixed log message strings. Kind 18 returns a zero FloatValue, kinds 26 and 27 return zero
 * LongValues, and kind 24 returns null. Kinds 17 and 28 have no case, so they fall to the default
 * branch together with any value outside the listed cases.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Out of the build: the LazyRegistryProvider kinds that nothing creates (only 17, StringFormat's
 * serializer, and 28, DefaultTheme's shape, are made; Task's kind 19 reads TaskStatus's serializer
 * directly), moved here verbatim so that the provider compiles.
 */
final class LazyRegistryProviderUncreatedKinds {
    /**
     * Each branch returns at once. The constructing branches make a new object on every call, so
     * repeated calls with the same kind give equal but separate instances.
     */
    static Object getValue2(int kind) {
        switch (kind) {
            case 0:
                return LoggingLevel.Companion.serializer();
            case 1:
                return new DefaultSkillHolder();
            case 2: {
                SkillCapability[] capabilities = SkillCapability.values();
                // getClass() on the array works as a null check: it throws NullPointerException
                // before the descriptor is built if the array is null.
                capabilities.getClass();
                return new at1("cn.bellaza.chatwithchat.data.textskill.SkillCapability", capabilities);
            }
            case 3:
                return SkillCapability.Companion.serializer();
            case 4: {
                yp6 serializer;
                // The same yp6.a instance is passed as both the first and the second argument,
                // through the local that is assigned inline.
                return new SerializerWrapper(serializer = yp6.a, serializer, 1);
            }
            case 5:
                return new xl(yp6.a, 0);
            case 6: {
                SkillInvocationSource[] sources = SkillInvocationSource.values();
                sources.getClass();
                return new at1("cn.bellaza.chatwithchat.data.textskill.SkillInvocationSource", sources);
            }
            case 7: {
                SkillStandardStatus[] statuses = SkillStandardStatus.values();
                statuses.getClass();
                return new at1("cn.bellaza.chatwithchat.data.textskill.SkillStandardStatus", statuses);
            }
            case 8:
                // The four serial names and the four null annotation entries are parallel arrays,
                // so an edit to one should be matched in the other.
                return BaseAction.createEnumSerializer("cn.bellaza.chatwithchat.data.dto.anthropic.response.StopReason",
                        StopReason.values(),
                        new String[]{"end_turn", "max_tokens", "stop_sequence", "tool_use"},
                        new Annotation[][]{null, null, null, null});
            case 9:
                return StopReason.Companion.serializer();
            case 10:
                return Objects2.wrap(ValueHelper.combine(ContextHolder.create(), Defaults.DEFAULT));
            case 11:
                // Kinds 11 to 15 return constant message strings, not serializers.
                return "Server returned application/json for GET/SSE, using JSON-only mode.";
            case 12:
                return "Client transport closing.";
            case 13:
                return "Client transport is starting...";
            case 14:
                return "Handling inline SSE from POST response";
            case 15:
                return "Client SSE session started successfully.";
            case 16:
                return StringSchemaFormat.Companion.serializer();
            case 18:
                return new FloatValue(0.0f);
            case 19:
                // Kinds 19 and 21 both return TaskStatus's companion serializer. Kind 20 builds
                // the enum serializer directly from the five serial names, with one null
                // annotation entry for each.
                return TaskStatus.Companion.serializer();
            case 20:
                return BaseAction.createEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.TaskStatus",
                        TaskStatus.values(),
                        new String[]{"working", "input_required", "completed", "failed", "cancelled"},
                        new Annotation[][]{null, null, null, null, null});
            case 21:
                return TaskStatus.Companion.serializer();
            case 22:
                // Three serial names go with three null annotation entries, one for each listed
                // TaskSupport name.
                return BaseAction.createEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.TaskSupport",
                        TaskSupport.values(),
                        new String[]{"forbidden", "optional", "required"},
                        new Annotation[][]{null, null, null});
            case 23:
                return SerializerLazyHolder.Companion.serializer();
            case 24: {
                LocalKey key = LocalKeyHolder.INSTANCE;
                return null;
            }
            case 25:
                return EmptySerializer.INSTANCE;
            case 26:
                // Kinds 26 and 27 each return a new zero LongValue, so two calls never share an
                // instance.
                return new LongValue(0L);
            case 27:
                return new LongValue(0L);
            // Reached for kinds 17 and 28 and for any negative or larger value, which makes a
            // mistyped kind give this descriptor and not an error.
            default: {
                TextSkillCompatibility[] compatibilities = TextSkillCompatibility.values();
                compatibilities.getClass();
                return new at1("cn.bellaza.chatwithchat.data.textskill.TextSkillCompatibility", compatibilities);
            }
        }
    }
}
