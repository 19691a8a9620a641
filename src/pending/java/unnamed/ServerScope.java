/*
 * Serializable enum of three scopes, None, ThisServer and AllServers.
 */
package unnamed;

@Serializable2
public enum ServerScope {
    None,
    ThisServer,
    AllServers;

    public static final ModelSerializerHolderTwo Companion = new ModelSerializerHolderTwo();
    public static final LazyValue serializer;

    static {
        // The serializer is created lazily from this provider in publication mode, not when the
        // class loads.
        IndexProvider indexProvider = new IndexProvider(1);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        serializer = MutableStateKt.X(lazyMode, indexProvider);
    }
}
