/*
 * Hands out the shared ChatSerializer instance as this type's EntitySerializer.
 */
package unnamed;

public final class SerializerAccessor4 {
    public final EntitySerializer serializer() {
        return ChatSerializer.INSTANCE;
    }
}
