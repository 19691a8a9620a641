/*
 * Pairs a SerializerConfig with an optional TypeRef. When a TypeRef is present, equality, hashing
 * and printing use it alone; otherwise they use the SerializerConfig.
 */
package unnamed;

public final class TypeInfo {
    public final SerializerConfig primary;
    public final TypeRef secondary;

    public TypeInfo(SerializerConfig reifiedType, TypeRef kotlinType) {
        this.primary = reifiedType;
        this.secondary = kotlinType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeInfo)) {
            return false;
        }
        TypeRef typeRef = this.secondary;
        // If either side has a TypeRef, only the TypeRefs are compared and the primaries are
        // ignored.
        if (typeRef != null || ((TypeInfo) other).secondary != null) {
            return Objects2.equal(typeRef, ((TypeInfo) other).secondary);
        }
        if (this.primary.equals(((TypeInfo) other).primary)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TypeRef typeRef = this.secondary;
        // Hashes the same field that equals compares, so equal instances hash alike in both cases.
        return typeRef != null ? typeRef.hashCode() : this.primary.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypeInfo(");
        Object obj = this.secondary;
        if (obj == null) {
            obj = this.primary;
        }
        sb.append(obj);
        sb.append(')');
        return sb.toString();
    }
}
