/*
 * Exposes one shared ByteBufferFactory built with arguments 4096, 4096 and 1.
 */
package unnamed;

public abstract class CacheConfigs {
    public static final ByteBufferFactory defaultConfig = new ByteBufferFactory(4096, 4096, 1);

    static {
        new ByteBufferFactory(2048, 65535, 1);
    }
}
