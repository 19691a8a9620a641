/*
 * Single-method contract whose implementations return a Compose ProvidedValue each time they are
 * called.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public interface ValueProvider {
    public ProvidedValue provide();
}
