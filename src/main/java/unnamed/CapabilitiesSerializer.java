package unnamed;

/**
 * The server-capabilities serializer, created on first use (ServerCapabilities touches this holder
 * when its class is initialised).
 */
public final class CapabilitiesSerializer {
    public static final LazyValue2 INSTANCE = new LazyValue2(() -> ServerCapabilitiesSerializer.INSTANCE);

    private CapabilitiesSerializer() {
    }
}
