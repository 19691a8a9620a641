/*
 * Abstract base whose serializer is created lazily, in publication mode, by SerializerFactory(17)
 * and shared through a companion holder.
 */
package unnamed;

@ClassReference
public abstract class SealedSerializableBase {
    public static final LazyValue serializer;
    public static final TasksSerializerHolder Companion = new TasksSerializerHolder();

    static {
        SerializerFactory serializerFactory = new SerializerFactory(17);
        serializer = Lazies.lazy(LazyMode.PUBLICATION, serializerFactory);
    }
}
