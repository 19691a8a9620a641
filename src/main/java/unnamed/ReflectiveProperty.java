package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * A one-receiver property reference (what {@code Foo::bar} compiles to). Subclasses override
 * {@code get} to read the field directly; the rest comes from the Kotlin runtime's reference.
 */
public abstract class ReflectiveProperty extends PropertyReference1Impl {
    public ReflectiveProperty(int flags, Class owner, String name, String signature) {
        // Same values as given, in a different order: the Kotlin runtime constructor takes the
        // flags last.
        super(owner, name, signature, flags);
    }
}
