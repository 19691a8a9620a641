/*
 * Three preset configurations, each built from a value and a size. The constructor builds a
 * GaloisFieldBuilder over a fresh GaloisField with that value and keeps no fields.
 */
package unnamed;

public final class ChunkConfig {
    public static final ChunkConfig CONFIG_SMALL = new ChunkConfig(17669, 384);
    public static final ChunkConfig CONFIG_MEDIUM = new ChunkConfig(35851, 640);
    public static final ChunkConfig CONFIG_LARGE = new ChunkConfig(57637, 640);

    public ChunkConfig(int value, int size) {
        Math.ceil(size / 128);
        GaloisField galoisField = new GaloisField();
        new GaloisFieldBuilder(galoisField, value).build();
    }
}
