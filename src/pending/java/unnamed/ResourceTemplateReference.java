/*
 * Serializable reference holding a uri and a kind. Its serializer builds it through a constructor
 * that takes a bit mask of the fields that were present. Equality, hashing and printing use only
 * uri.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ResourceTemplateReference implements ArgumentResolutionReference {
    public static final ResourceTemplateReferenceCompanion Companion = new ResourceTemplateReferenceCompanion();
    public static final LazyValue[] childSerializers;
    public final String uri;
    public final ArgumentKind kind;

    static {
        SerializerFactory serializerFactory = new SerializerFactory(8);
        // One entry per property in order: no lazy serializer for uri, and a lazily created one
        // for kind.
        childSerializers = new LazyValue[]{null, Lazies.lazy(LazyMode.PUBLICATION, serializerFactory)};
    }

    public ResourceTemplateReference(int i, String str, ArgumentKind argumentKind) {
        // Bit 0 marks uri as present and is required; without it missingField reports the error
        // and throw null stops construction.
        if (1 != (i & 1)) {
            CoroutineUtils.missingField(i, 1, ResourceTemplateReferenceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uri = str;
        // Bit 1 marks kind: mask 1 yields ArgumentKind.ResourceTemplate, and mask 3 keeps the
        // decoded kind.
        if ((i & 2) == 0) {
            this.kind = ArgumentKind.ResourceTemplate;
            return;
        }
        this.kind = argumentKind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceTemplateReference)) {
            return false;
        }
        ResourceTemplateReference resourceTemplateReference = (ResourceTemplateReference) other;
        return Objects2.areEqual(this.uri, resourceTemplateReference.uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("ResourceTemplateReference(uri=", this.uri, ")");
    }
}
