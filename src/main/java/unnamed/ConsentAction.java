/*
 * Lists the three answers to a consent request, Accept, Decline and Cancel, with a companion
 * object and a lazily created serializer.
 */
package unnamed;

@Serializable2
public enum ConsentAction {
    Accept,
    Decline,
    Cancel;

    public static final ConsentActionCompanion Companion;
    public static final LazyValue SERIALIZER;

    static {
        Companion = new ConsentActionCompanion();
        DefaultLocalProvider provider = new DefaultLocalProvider(29);
        SERIALIZER = Lazies.lazy(LazyMode.PUBLICATION, provider);
    }

    private ConsentAction() {
    }
}
