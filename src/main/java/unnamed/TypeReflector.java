package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Kotlin class and type references of Java classes: the real kotlin.jvm.internal.Reflection.
 */
public final class TypeReflector {
    private TypeReflector() {
    }

    /** The factory kotlin.jvm.internal.Reflection hands its work to (read by static initializers). */
    public static final kotlin.jvm.internal.ReflectionFactory instance = new kotlin.jvm.internal.ReflectionFactory();
    /**
     * Same instance as instance, under another name.
     */
    public static final kotlin.jvm.internal.ReflectionFactory factory = instance;

    /**
     * All of these return Reflection.getOrCreateKotlinClass(cls) and differ only in name.
     */
    public static KClass of(Class cls) { return Reflection.getOrCreateKotlinClass(cls); }
    public static KClass classOf(Class cls) { return Reflection.getOrCreateKotlinClass(cls); }
    public static KClass kotlinClass(Class cls) { return Reflection.getOrCreateKotlinClass(cls); }
    public static KClass getOrCreateKotlinClass(Class cls) { return Reflection.getOrCreateKotlinClass(cls); }
    public static KClass kotlinClassOf(Class cls) { return Reflection.getOrCreateKotlinClass(cls); }
    public static KClass getKClass(Class cls) { return Reflection.getOrCreateKotlinClass(cls); }
    public static KClass a(Class cls) { return Reflection.getOrCreateKotlinClass(cls); }

    /** typeOf<T>() of a non-generic class. */
    public static KType typeOf(Class cls) { return Reflection.typeOf(cls); }

    /** typeOfOrNull<T>() as ktor's typeInfo calls it: the type, or null where reflection cannot make it. */
    public static KType typeOfOrNull(Class cls) {
        // Any Throwable, errors included, gives null, so callers must handle a null type.
        try {
            return Reflection.typeOf(cls);
        } catch (Throwable e) {
            return null;
        }
    }
}
