/*
 * Returns a value chosen by an integer kind fixed at construction: a serializer, a serial
 * descriptor, a constant, Unit or null. getValue2 builds a new object on each call for most kinds
 * instead of caching it. Kinds without their own case fall to a default built on TextSerializer.
 * Both constructors set only kind.
 */
package unnamed;

import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.lang.annotation.Annotation;
import kotlin.Unit;

// Supplies the value selected by kind.

public final class ValueSourceImpl implements ValueSource {

    /**
     * Set once per instance; values 0 to 28 have their own cases.
     */
    public final int kind;

    public ValueSourceImpl(int kind) {
        this.kind = kind;
    }

    /**
     * The result is built anew on each call, so two calls on kind 0 return separate ContextImpl
     * objects.
     */
    @Override
    public Object getValue2() {
        Object var37 = null;
        switch(kind) {
            case 0:
                var37 = new ContextImpl(ListItemSerializer.INSTANCE, 0);
                break;
            case 1:
                // Pairs ServerScope.values() with three serial names and gives each entry a null
                // annotation array.
                var37 = ObservableTask.createEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.IncludeContext", ServerScope.values(), new String[]{"none", "thisServer", "allServers"}, new Annotation[][]{null, null, null});
                break;
            case 2:
                FilterConfig defaultFilter = FilterUtils.defaultFilter;
                var37 = FilterDefaults.VALUE;
                break;
            case 3:
                var37 = MessageRole.Companion.serializer();
                break;
            case 4:
                var37 = new ContextImpl(SuperBase.Companion.serializer(), 0);
                break;
            case 5:
                PlatformFilter platformFilter = PlatformFilters.DEFAULT;

                // Kind 5 returns null.
                var37 = null;
                break;
            case 6:
                var37 = new ContextImpl(ResourceArgumentSerializer.INSTANCE, 0);
                break;
            case 7:
                var37 = new ContextImpl(ResourceContentSerializer.INSTANCE, 0);
                break;
            case 8:
                FlagValue flagDefault = FlagDefaults.DEFAULT;

                // Kind 8 yields Boolean.TRUE.
                var37 = Boolean.TRUE;
                break;
            case 9:
                // Kind 9 gives a DpValue of 48.
                var37 = new DpValue(48.0F);
                break;
            case 10:
                // Kinds 10 and 11 both return Unit.
                var37 = Unit.INSTANCE;
                break;
            case 11:
                var37 = Unit.INSTANCE;
                break;
            case 12:
                var37 = new ContextImpl(StringSerializer.INSTANCE, 0);
                break;
            case 13:
                // A key-value serializer with string keys and string values, built with 1.
                var37 = new KeyValueSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE, 1);
                break;
            case 14:
                var37 = MessageType.Companion.serializer();
                break;
            case 15:
                // Serializer for the single JSONRPCEmptyMessage instance, with no annotations.
                var37 = new SingletonSerializer("io.modelcontextprotocol.kotlin.sdk.types.JSONRPCEmptyMessage", JSONRPCEmptyMessage.INSTANCE, new Annotation[0]);
                break;
            case 16:
                // Kinds 16 through 20 return descriptors rather than serializers, for JSON
                // primitive, null, literal, object and array.
                var37 = JsonPrimitiveSerializer.descriptor;
                break;
            case 17:
                var37 = JsonNullSerializer.descriptor;
                break;
            case 18:
                var37 = JsonLiteralSerializer.descriptor;
                break;
            case 19:
                var37 = JsonObjectSerializer.descriptor;
                break;
            case 20:
                var37 = JsonArraySerializer.descriptor;
                break;
            case 21:
                // Built from an IndexedFactory created with 8, passed through
                // DatabaseUtil.fromFactory.
                var37 = DatabaseUtil.fromFactory(new IndexedFactory(8));
                break;
            case 22:
                // Kinds 12, 22 and 23 build the same kind of result: a ContextImpl over the string
                // serializer.
                var37 = new ContextImpl(StringSerializer.INSTANCE, 0);
                break;
            case 23:
                var37 = new ContextImpl(StringSerializer.INSTANCE, 0);
                break;
            case 24:
                // Kinds 24 and 27 bind the class of PolymorphicRoot, and kinds 25, 26 and 28 bind
                // the class of PolymorphicValue, each with no annotations.
                var37 = new ClassBoundSerializer(TypeReflector.getOrCreateKotlinClass(PolymorphicRoot.class), new Annotation[0]);
                break;
            case 25:
                var37 = new ClassBoundSerializer(TypeReflector.getOrCreateKotlinClass(PolymorphicValue.class), new Annotation[0]);
                break;
            case 26:
                var37 = new ClassBoundSerializer(TypeReflector.getOrCreateKotlinClass(PolymorphicValue.class), new Annotation[0]);
                break;
            case 27:
                var37 = new ClassBoundSerializer(TypeReflector.getOrCreateKotlinClass(PolymorphicRoot.class), new Annotation[0]);
                break;
            case 28:
                var37 = new ClassBoundSerializer(TypeReflector.getOrCreateKotlinClass(PolymorphicValue.class), new Annotation[0]);
                break;
            // Any other kind, such as 29 or -1, gives a ContextImpl over TextSerializer.
            default:
                var37 = new ContextImpl(TextSerializer.INSTANCE, 0);
        }

        return var37;
    }

    /**
     * The owner argument is not stored; only kind is kept.
     */
    public ValueSourceImpl(LazyOwner owner, int kind) {
        this.kind = kind;
    }
}
