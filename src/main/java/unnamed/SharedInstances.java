package unnamed;

import androidx.compose.material3.Typography;

/**
 * Holds one shared default Typography instance, created at class load.
 */
public abstract class SharedInstances {
    public static final Typography defaultInstance = new Typography();
}
