/*
 * Describes a primitive serial type by its serial name and kind. It reports zero elements, and
 * every per-element query ends in throwNoElements, which throws IllegalStateException naming the
 * descriptor. Equality needs both the name and the kind to match, and the hash combines the two.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final Sentinel kind;

    public PrimitiveDescriptor(String serialName, Sentinel kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final SerialKind getKind() {
        return kind;
    }

    @Override
    public final boolean equals(Object other) {
        // Names are compared with equals, so two separately built descriptors with the same name
        // and kind are equal.
        return this == other
            || other instanceof PrimitiveDescriptor
                && serialName.equals(((PrimitiveDescriptor) other).serialName)
                && Objects2.equal(kind, ((PrimitiveDescriptor) other).kind);
    }

    @Override
    public final int hashCode() {
        return 31 * kind.hashCode() + serialName.hashCode();
    }

    @Override
    public final String toString() {
        return "PrimitiveDescriptor(" + serialName + ')';
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int index) {
        throwNoElements();
        // Unreachable because throwNoElements always throws; throw null only gives the method a
        // body that cannot complete normally, and the four methods below use the same pattern.
        throw null;
    }

    @Override
    public final int getElementIndex(String name) {
        throwNoElements();
        throw null;
    }

    @Override
    public final List getElementAnnotations(int index) {
        throwNoElements();
        throw null;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        throwNoElements();
        throw null;
    }

    @Override
    public final boolean isElementOptional(int index) {
        throwNoElements();
        throw null;
    }

    public final void throwNoElements() {
        throw new IllegalStateException("Primitive descriptor " + serialName + " does not have elements");
    }
}
