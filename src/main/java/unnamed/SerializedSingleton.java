/*
 * Provides one shared serializable instance of an empty class through INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedSingleton implements Serializable {
    public static final SerializedSingleton INSTANCE = new SerializedSingleton();
}
