package unnamed;

/**
 * Reads the Android SDK level by reflection; null when it is unavailable or not positive.
 */
public abstract class AndroidSdk {
    public static final Integer sdkInt;

    static {
        Integer v;
        try {
            // Looked up by name so the class loads off Android too; any failure, including a
            // missing class or field, leaves the value null.
            Object o = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (o instanceof Integer) {
                v = (Integer) o;
            } else {
                v = null;
            }
        } catch (Throwable e) {
            v = null;
        }
        // Zero or negative levels are folded into null, so callers only ever see a positive level
        // or null.
        sdkInt = v != null && v > 0 ? v : null;
    }
}
