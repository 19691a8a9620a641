/*
 * Singleton property reference for Entry's id, registered under the name "id" with a getId()
 * String signature. get casts its argument to Entry and reads the id field directly.
 */
package unnamed;

public final class IdPropertyReference extends ReflectiveProperty {
    public static final IdPropertyReference INSTANCE;

    static {
        IdPropertyReference idPropertyReference = new IdPropertyReference(0, Entry.class, "id", "getId()Ljava/lang/String;");
        INSTANCE = idPropertyReference;
    }

    public IdPropertyReference(int i, Class cls, String str, String str2) {
        super(i, cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((Entry) obj).id;
    }
}
